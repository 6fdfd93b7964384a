package org.symevik.android.distributor.ui.vm;

import unnamed.MutableBoolState;

/**
 * What Main shows besides the registrations: whether the list is shown yet (after the service's
 * first answer) and whether the banner of registrations still waiting for a push endpoint is
 * shown (a Settings switch).
 */
public final class DistribMigrationViewModel {
    public final MutableBoolState visible = new MutableBoolState.Value(Boolean.FALSE);
    public final MutableBoolState pendingVisible = new MutableBoolState.Value(Boolean.TRUE);
}
