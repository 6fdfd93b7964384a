/*
 * Declares the application's custom Application subclass, which adds no behavior.
 */
package app.alridex.prism;

import android.app.Application;

public final class PrismApplication extends Application {}
