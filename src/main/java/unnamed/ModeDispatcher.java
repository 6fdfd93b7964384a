/*
 * Holds a grab-bag of unrelated behaviour behind one class whose byte `mode`, fixed at
 * construction, picks the branch taken in the equality, arrangement, size, migration and
 * `toString` methods. Static helpers sit alongside: they resolve default text-field colours from
 * the theme, derive Web Push keys and decrypt a Web Push payload, and build `ImmutableBytes` from
 * hex, UTF-8 text or a byte array. The composable methods share one protocol. They open a restart
 * group, pack per-parameter changed bits, then either run their body or skip to the group end.
 * Finally they close the group and, when a scope comes back, store a restart object holding the
 * same arguments.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLSocket;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Mode values 5, 10, 24, 25 and 27 each have their own `case` in at least one switch below. Any
 * other value, such as 0 or the 26 set by the no-argument constructor, takes the `default` branch
 * in every switch. `matchesSocket`, `create`, `getWindowBounds`, `parsePermissionResult` and the
 * composables ignore `mode` entirely.
 */
public final class ModeDispatcher implements DeferredSocketAdapter.Factory, WindowBoundsCalculator, ResultParser, SchemaMigration, EqualityPolicy, HorizontalArrangement, VerticalArrangement {
    /**
     * ModeZero to ModeFour, and ModeEight, match no `case` label, so they behave identically in
     * every mode switch of this class. ModeFive is the one with referential equality.
     */
    public static final ModeDispatcher ModeZero = new ModeDispatcher((byte) 0);
    public static final ModeDispatcher ModeOne = new ModeDispatcher((byte) 1);
    public static final ModeDispatcher ModeTwo = new ModeDispatcher((byte) 2);
    public static final ModeDispatcher ModeThree = new ModeDispatcher((byte) 3);
    public static final ModeDispatcher ModeFour = new ModeDispatcher((byte) 4);
    public static final ModeDispatcher ModeFive = new ModeDispatcher((byte) 5);
    public static final ModeDispatcher ModeSix = new ModeDispatcher((byte) 6);
    public static final ModeDispatcher ModeSeven = new ModeDispatcher((byte) 7);
    public static final ModeDispatcher ModeEight = new ModeDispatcher((byte) 8);
    /**
     * These are instances of a different dispatcher type built from a byte, and their behaviour is
     * not defined in this class.
     */
    public static final SecondaryDispatcher PolicyFive = new SecondaryDispatcher((byte) 5);
    public static final SecondaryDispatcher PolicySix = new SecondaryDispatcher((byte) 6);
    public static final SecondaryDispatcher PolicySeven = new SecondaryDispatcher((byte) 7);
    public static final SecondaryDispatcher PolicyEight = new SecondaryDispatcher((byte) 8);
    /**
     * ModeTen reports itself as "StructuralEqualityPolicy" from `toString`. Its `areEqual` takes
     * the default branch, which compares with `equals`.
     */
    public static final ModeDispatcher ModeTen = new ModeDispatcher((byte) 10);
    public static final ModeDispatcher ModeEleven = new ModeDispatcher((byte) 11);
    public static final SecondaryDispatcher PolicyTen = new SecondaryDispatcher((byte) 10);
    public static final SecondaryDispatcher PolicyEleven = new SecondaryDispatcher((byte) 11);
    public static final ModeDispatcher ModeThirteen = new ModeDispatcher((byte) 13);
    public static final SecondaryDispatcher PolicyFourteen = new SecondaryDispatcher((byte) 14);
    public static final ModeDispatcher ModeFifteen = new ModeDispatcher((byte) 15);
    public static final ModeDispatcher ModeSixteen = new ModeDispatcher((byte) 16);
    public static final SharedRegistry sharedInstance = new SharedRegistry();

    /**
     * This is the only state an instance carries. Every switch in the class reads it, and it never
     * changes after construction.
     */
    private final byte mode;

    public ModeDispatcher(byte mode) {
        this.mode = mode;
    }

    public ModeDispatcher() {
        // 26 matches no case label, so every switch on `mode` takes its default branch for this
        // instance.
        mode = 26;
        new CapacityMap(16);
        new StateList();
    }

    /**
     * Returns the theme's default text-field colour set, caching it on `theme.defaultFieldColors`.
     * A cached set is reused unless the selection colours now in scope differ from the stored
     * ones; in that case a copy with the new selection colours replaces the cache. With no cache,
     * the set is built from theme tokens and stored. Each branch opens and closes its own group
     * with a distinct key, so the composition's group structure depends only on which branch ran.
     */
    public static FieldColors resolveSwitchColors(ComposeContext composer) {
        LocalKey key = ThemeColorUtil.LOCAL_THEME_COLORS;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        ThemeColors theme = (ThemeColors) impl.readLocal(key);
        FieldColors cached = theme.defaultFieldColors;
        // An empty group is still opened here, so a first call and a cached call both emit a group
        // at this position.
        if (cached == null) {
            impl.startGroup(390452338);
            impl.endGroup(false);
            cached = null;
        }
        else {
            SelectionColors current = cached.selectionColors;
            impl.startGroup(390452339);
            SelectionColors local = (SelectionColors) impl.readLocal(SelectionLocals.LOCAL_SELECTION_COLORS);
            // Rebuild the cached colors when the selection colors in scope have changed
            if (!Intrinsics.areEqual(current, local)) {
                // Every colour is copied unchanged except the selection colours. When the local is
                // null the old selection colours are kept, so the copy differs from the cache only
                // in identity.
                cached = theme.defaultFieldColors = new FieldColors(cached.focusedTextColor, cached.unfocusedTextColor, cached.disabledTextColor, cached.errorTextColor, cached.focusedContainerColor, cached.unfocusedContainerColor, cached.disabledContainerColor, cached.errorContainerColor, cached.cursorColor, cached.errorCursorColor, local == null ? current : local, cached.focusedIndicatorColor, cached.unfocusedIndicatorColor, cached.disabledIndicatorColor, cached.errorIndicatorColor, cached.focusedLeadingIconColor, cached.unfocusedLeadingIconColor, cached.disabledLeadingIconColor, cached.errorLeadingIconColor, cached.focusedTrailingIconColor, cached.unfocusedTrailingIconColor, cached.disabledTrailingIconColor, cached.errorTrailingIconColor, cached.focusedLabelColor, cached.unfocusedLabelColor, cached.disabledLabelColor, cached.errorLabelColor, cached.focusedPlaceholderColor, cached.unfocusedPlaceholderColor, cached.disabledPlaceholderColor, cached.errorPlaceholderColor, cached.focusedSupportingTextColor, cached.unfocusedSupportingTextColor, cached.disabledSupportingTextColor, cached.errorSupportingTextColor, cached.focusedPrefixColor, cached.unfocusedPrefixColor, cached.disabledPrefixColor, cached.errorPrefixColor, cached.focusedSuffixColor, cached.unfocusedSuffixColor, cached.disabledSuffixColor, cached.errorSuffixColor);
            }
            impl.endGroup(false);
        }
        // Here the cache is empty, whether on first use or when no set was stored. The set built
        // below becomes the cache for later calls.
        if (cached == null) {
            impl.startGroup(-1788321191);
            // All four container states use the transparent value, so the field draws no filled
            // background from these defaults.
            long transparent = ColorValue.TRANSPARENT;
            // Disabled variants take the token colour at 0.38 alpha, except the disabled
            // indicator, which uses 0.12. One placeholder token serves the focused, unfocused and
            // error placeholders. Each of the prefix and suffix tokens covers all four of its
            // states, with only the disabled state faded.
            FieldColors colors = new FieldColors(ThemeColorUtil.colorFor(theme, FieldColorTokens.FOCUSED_INPUT), ThemeColorUtil.colorFor(theme, FieldColorTokens.UNFOCUSED_INPUT), ColorValue.withAlpha(0.38f, ThemeColorUtil.colorFor(theme, FieldColorTokens.DISABLED_INPUT)), ThemeColorUtil.colorFor(theme, FieldColorTokens.ERROR_INPUT), transparent, transparent, transparent, transparent, ThemeColorUtil.colorFor(theme, FieldColorTokens.CURSOR), ThemeColorUtil.colorFor(theme, FieldColorTokens.ERROR_CURSOR), (SelectionColors) impl.readLocal(SelectionLocals.LOCAL_SELECTION_COLORS), ThemeColorUtil.colorFor(theme, FieldColorTokens.FOCUSED_INDICATOR), ThemeColorUtil.colorFor(theme, FieldColorTokens.UNFOCUSED_INDICATOR), ColorValue.withAlpha(0.12f, ThemeColorUtil.colorFor(theme, FieldColorTokens.DISABLED_INDICATOR)), ThemeColorUtil.colorFor(theme, FieldColorTokens.ERROR_INDICATOR), ThemeColorUtil.colorFor(theme, FieldColorTokens.FOCUSED_LEADING_ICON), ThemeColorUtil.colorFor(theme, FieldColorTokens.UNFOCUSED_LEADING_ICON), ColorValue.withAlpha(0.38f, ThemeColorUtil.colorFor(theme, FieldColorTokens.DISABLED_LEADING_ICON)), ThemeColorUtil.colorFor(theme, FieldColorTokens.ERROR_LEADING_ICON), ThemeColorUtil.colorFor(theme, FieldColorTokens.FOCUSED_TRAILING_ICON), ThemeColorUtil.colorFor(theme, FieldColorTokens.UNFOCUSED_TRAILING_ICON), ColorValue.withAlpha(0.38f, ThemeColorUtil.colorFor(theme, FieldColorTokens.DISABLED_TRAILING_ICON)), ThemeColorUtil.colorFor(theme, FieldColorTokens.ERROR_TRAILING_ICON), ThemeColorUtil.colorFor(theme, FieldColorTokens.FOCUSED_LABEL), ThemeColorUtil.colorFor(theme, FieldColorTokens.UNFOCUSED_LABEL), ColorValue.withAlpha(0.38f, ThemeColorUtil.colorFor(theme, FieldColorTokens.DISABLED_LABEL)), ThemeColorUtil.colorFor(theme, FieldColorTokens.ERROR_LABEL), ThemeColorUtil.colorFor(theme, FieldColorTokens.PLACEHOLDER), ThemeColorUtil.colorFor(theme, FieldColorTokens.PLACEHOLDER), ColorValue.withAlpha(0.38f, ThemeColorUtil.colorFor(theme, FieldColorTokens.DISABLED_INPUT)), ThemeColorUtil.colorFor(theme, FieldColorTokens.PLACEHOLDER), ThemeColorUtil.colorFor(theme, FieldColorTokens.FOCUSED_SUPPORTING_TEXT), ThemeColorUtil.colorFor(theme, FieldColorTokens.UNFOCUSED_SUPPORTING_TEXT), ColorValue.withAlpha(0.38f, ThemeColorUtil.colorFor(theme, FieldColorTokens.DISABLED_SUPPORTING_TEXT)), ThemeColorUtil.colorFor(theme, FieldColorTokens.ERROR_SUPPORTING_TEXT), ThemeColorUtil.colorFor(theme, FieldColorTokens.PREFIX), ThemeColorUtil.colorFor(theme, FieldColorTokens.PREFIX), ColorValue.withAlpha(0.38f, ThemeColorUtil.colorFor(theme, FieldColorTokens.PREFIX)), ThemeColorUtil.colorFor(theme, FieldColorTokens.PREFIX), ThemeColorUtil.colorFor(theme, FieldColorTokens.SUFFIX), ThemeColorUtil.colorFor(theme, FieldColorTokens.SUFFIX), ColorValue.withAlpha(0.38f, ThemeColorUtil.colorFor(theme, FieldColorTokens.SUFFIX)), ThemeColorUtil.colorFor(theme, FieldColorTokens.SUFFIX));
            theme.defaultFieldColors = colors;
            impl.endGroup(false);
            return colors;
        }
        // This is the cache-hit path. The empty group keeps the group sequence matching the build
        // path above.
        impl.startGroup(-1788515437);
        impl.endGroup(false);
        return cached;
    }

    /**
     * Derives the 16-byte AES-128 content key from the input key material and the message salt.
     * The info label includes its trailing zero byte, and that byte is hashed as part of the info.
     */
    public static byte[] deriveContentKey(byte[] inputKey, byte[] salt) throws GeneralSecurityException {
        byte[] info = "Content-Encoding: aes128gcm\0".getBytes(Charsets.UTF_8);
        return KeyDerivation.hkdf(inputKey, salt, info, 16);
    }

    /**
     * Derives 32 bytes of input key material from the ECDH shared secret, salted with the auth
     * secret. The info string is the zero-terminated label, then the receiver key, then the sender
     * key. With the 65-byte keys `decryptWebPush` requires, info is 14 + 65 + 65 = 144 bytes.
     * Swapping the key order yields a different key, so decryption would fail its tag check.
     */
    public static byte[] deriveInputKeyMaterial(byte[] sharedSecret, byte[] authSecret, byte[] receiverPublicKey, byte[] senderPublicKey) throws GeneralSecurityException {
        byte[] prefix = "WebPush: info\0".getBytes(Charsets.UTF_8);
        int prefixLength = prefix.length;
        int receiverLength = receiverPublicKey.length;
        // Arrays.copyOf pads the label with zeros up to the new length, and arraycopy then fills
        // that tail with the key bytes.
        byte[] withReceiver = Arrays.copyOf(prefix, prefixLength + receiverLength);
        System.arraycopy(receiverPublicKey, 0, withReceiver, prefixLength, receiverLength);
        int withReceiverLength = withReceiver.length;
        int senderLength = senderPublicKey.length;
        byte[] info = Arrays.copyOf(withReceiver, withReceiverLength + senderLength);
        System.arraycopy(senderPublicKey, 0, info, withReceiverLength, senderLength);
        return KeyDerivation.hkdf(sharedSecret, authSecret, info, 32);
    }

    /**
     * Derives the 12-byte nonce that `decryptWebPush` passes to `GCMParameterSpec`, from the same
     * input key and salt as the content key but with a different info label.
     */
    public static byte[] deriveNonce(byte[] inputKey, byte[] salt) throws GeneralSecurityException {
        byte[] info = "Content-Encoding: nonce\0".getBytes(Charsets.UTF_8);
        return KeyDerivation.hkdf(inputKey, salt, info, 12);
    }

    /**
     * Reads two characters per byte: the first digit's value shifted left by four, plus the
     * second's. If `decodeDigit` yields 1 and 15 for a pair, the byte is 16 + 15 = 31. An empty
     * string gives an empty result. An odd length goes to `Diagnostics.invalidInput` and, if that
     * returns, null is returned.
     */
    public static ImmutableBytes decodeHex(String hex) {
        if (hex.length() % 2 == 0) {
            int size = hex.length() / 2;
            byte[] bytes = new byte[size];
            for (int index = 0; index < size; index++) {
                int charIndex = index * 2;
                int high = HexDigits.decodeDigit(hex.charAt(charIndex)) << 4;
                bytes[index] = (byte) (HexDigits.decodeDigit(hex.charAt(charIndex + 1)) + high);
            }
            return new ImmutableBytes(bytes);
        }
        Diagnostics.invalidInput("Unexpected hex string: ".concat(hex));
        return null;
    }

    /**
     * The source string is kept on the result's `utf8` field next to its UTF-8 bytes.
     */
    public static ImmutableBytes encodeUtf8(String text) {
        ImmutableBytes result = new ImmutableBytes(text.getBytes(Charsets.UTF_8));
        result.utf8 = text;
        return result;
    }

    /**
     * The range check covers offset 0 with the full length. `copyOfRange` then copies the array,
     * so later writes to `data` do not reach the result.
     */
    public static ImmutableBytes ofBytes(byte[] data) {
        int length = data.length;
        RangeChecks.checkOffsetAndCount(data.length, 0L, length);
        return new ImmutableBytes(ArraysKt.copyOfRange(data, 0, length));
    }

    /**
     * Draws a bordered box whose border colour, border width and background colour follow the
     * enabled, error and focus states. Bit 8 of `defaults` marks the modifier as defaulted, 0x40
     * marks `focusedWidth` (default 2 dp) and 0x80 marks `unfocusedWidth` (default 1 dp). For each
     * parameter, `flags` records either a changed bit or an unchanged bit in that parameter's
     * slot. Those slots decide whether the body runs or the group is skipped.
     */
    public void animateThumb(boolean enabled, boolean isError, InteractionState interactionSource, UiModifier modifier, FieldColors colors, OutlineShape shape, float focusedWidth, float unfocusedWidth, ComposeContext composer, int changed, int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(1035477640);
        // These three arguments are always compared, and their results are ORed over whatever bits
        // the caller passed in `changed`.
        int dirty = (impl.changedBoolean(enabled) ? 4 : 2) | changed | (impl.changedBoolean(isError) ? 32 : 16) | (impl.changed(interactionSource) ? 256 : 128);
        int modifierDefaulted = defaults & 8;
        UiModifier actualModifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets its whole slot set and is never compared.
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int flags = dirty | (impl.changed(colors) ? 16384 : 8192) | (impl.changed(shape) ? 131072 : 65536);
        // The width is compared only when the caller left this slot empty. A defaulted width is
        // recorded as unchanged, because its real value is only chosen below.
        if ((0x180000 & changed) == 0) {
            int bit;
            if ((defaults & 0x40) == 0 && impl.changedFloat(focusedWidth)) {
                bit = 1048576;
            } else {
                bit = 524288;
            }
            flags |= bit;
        }
        if ((0xc00000 & changed) == 0) {
            int bit;
            if ((defaults & 0x80) == 0 && impl.changedFloat(unfocusedWidth)) {
                bit = 8388608;
            } else {
                bit = 4194304;
            }
            flags |= bit;
        }
        // The masked flags are compared with a fixed pattern that stands for every slot being
        // unchanged. On a match, and when skipping is allowed, the body is skipped.
        if (impl.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            impl.startDefaults();
            // When defaults were already applied in an earlier pass, the passed values are kept as
            // they are. Only the slot bits of defaulted widths are cleared.
            if ((changed & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    flags &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                }
            } else {
                // Defaults are applied here: an empty modifier, a focused width of 2 dp and an
                // unfocused width of 1 dp.
                if (modifierDefaulted != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    flags &= ~0x380000;
                    focusedWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                    unfocusedWidth = 1.0F;
                }
            }
            impl.endDefaults();
            // The shifted flags hand `interactionSource`'s slot bits to the focus collector in the
            // position it expects.
            boolean focused = (Boolean) MiscUtil.collectFocus(interactionSource, impl, flags >> 6 & 0xe).getValue();
            long indicatorColor;
            // The checks run in priority order: disabled, then error, then focused, then
            // unfocused. A disabled field in error therefore shows the disabled colour.
            if (!enabled) {
                indicatorColor = colors.disabledIndicatorColor;
            } else if (isError) {
                indicatorColor = colors.errorIndicatorColor;
            } else if (focused) {
                indicatorColor = colors.focusedIndicatorColor;
            } else {
                indicatorColor = colors.unfocusedIndicatorColor;
            }
            MotionToken effects = MotionToken.FastEffects;
            AnimSpec colorSpec = MotionSpecs.specFor(effects, impl);
            StateValue colorState;
            // An enabled field animates to its target colour. A disabled one jumps straight to it
            // through a remembered state.
            if (enabled) {
                impl.startGroup(-1674507999);
                colorState = ColorAnimations.animateColor(indicatorColor, colorSpec, impl);
                impl.endGroup(false);
            } else {
                impl.startGroup(-1674427244);
                colorState = ComposeHelpers.rememberUpdated(new ColorValue(indicatorColor), impl);
                impl.endGroup(false);
            }
            AnimSpec widthSpec = MotionSpecs.specFor(MotionToken.FastSpatial, impl);
            StateValue widthState;
            if (enabled) {
                impl.startGroup(-1674245832);
                // With the defaults, gaining focus animates the width from 1 dp to 2 dp. A
                // disabled field always uses `unfocusedWidth`, without animation.
                float targetWidth = focused ? focusedWidth : unfocusedWidth;
                widthState = ValueAnimations.animateValue(new DpValue(targetWidth), ObjectsUtil.DP_CONVERTER, widthSpec, "DpAnimation", impl, 0);
                impl.endGroup(false);
            } else {
                impl.startGroup(-1674063769);
                widthState = ComposeHelpers.rememberUpdated(new DpValue(unfocusedWidth), impl);
                impl.endGroup(false);
            }
            float width = ((DpValue) widthState.getValue()).value;
            long color = ((ColorValue) colorState.getValue()).packed;
            StateValue strokeState = ComposeHelpers.rememberUpdated(new StrokeSpec(width, new SolidBrush(color)), impl);
            // The container colour is always animated, using the same priority order as the
            // indicator colour.
            StateValue containerColor = ColorAnimations.animateColor(!enabled ? colors.disabledContainerColor : isError ? colors.errorContainerColor : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor, MotionSpecs.specFor(effects, impl), impl);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float strokeWidth = stroke.width;
            SolidBrush brush = stroke.brush;
            UiModifier bordered = actualModifier.then(new BorderElement(strokeWidth, brush, shape));
            // The background receives a reference to the animated state's value getter rather than
            // the colour at this moment.
            PropertyRef colorRef = new PropertyRef(containerColor, StateValue.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
            ColorSupplier colorSupplier = new ColorSupplier(colorRef);
            Boxes.box(ObjectsUtil.withBackground(bordered, new BackgroundElement(shape, colorSupplier, (byte) 7)), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group. Otherwise the stored restart object
        // holds the resolved modifier and widths.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimateThumbRestart(this, enabled, isError, interactionSource, actualModifier, colors, shape, focusedWidth, unfocusedWidth, changed, defaults);
        }
    }

    /**
     * Renders a text field from the transformed `input`. It remembers the transformation result
     * across calls and recomputes it only when `input` or `inputTransformation` changed, or on
     * first use. It wraps `prefix` in a composable lambda when one is given and defaults the
     * padding to 16 on every side. It then repacks its change flags into the two flag words that
     * `renderTextField` takes.
     */
    public void renderContent(String input, ComposableSlot content, boolean singleLine, boolean enabled, TextTransform inputTransformation, InteractionState interactionSource, boolean allowSecureScreenCapture, ComposableSlot prefix, ComposableSlot suffix, ComposableSlot placeholder, ComposableSlot supportingText, FieldColors colors, Padding padding, ComposableContent container, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-1732281618);
        int dirty;
        // Each parameter is compared only when the caller's bits for its slot are zero. Otherwise
        // the caller's knowledge is trusted as it stands.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(input) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedBoolean(singleLine) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(inputTransformation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changedBoolean(allowSecureScreenCapture) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(prefix) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(suffix) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changedInstance(null) ? 536870912 : 268435456;
        }
        // This is a second flag word for the later parameters. Some of its slots are set to fixed
        // values instead of being compared.
        int dirty1 = 0xd80000 | (impl.changedInstance(placeholder) ? 4 : 2) | (impl.changedInstance(null) ? 32 : 16) | (impl.changedInstance(null) ? 256 : 128)
                | (!impl.changedInstance(supportingText) ? 1024 : 2048) | (impl.changed(colors) ? 16384 : 8192) | 0x10000;
        Padding actualPadding;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            impl.startDefaults();
            int flags;
            // On the skip path the passed padding is kept. Whenever defaults are evaluated, the
            // padding becomes 16 on each side, whatever was passed.
            if ((changed & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
                flags = dirty1 & ~0x70000;
                actualPadding = padding;
            } else {
                actualPadding = new EdgePadding(16.0F, 16.0F, 16.0F, 16.0F);
                flags = dirty1 & ~0x70000;
            }
            impl.endDefaults();
            // A slot value of 4 in the low three bits means `input` changed, and 16384 in its slot
            // means the transformation changed. Either one forces the transformation to rerun.
            int invalidate = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object transformed = impl.rememberedValue();
            // `ComposeSentinel.EMPTY` means nothing has been remembered yet, as on first
            // composition.
            if (invalidate != 0 || transformed == ComposeSentinel.EMPTY) {
                transformed = inputTransformation.apply(new ClipText(input));
                impl.updateRememberedValue(transformed);
            }
            String text = ((TransformedText) transformed).text.value;
            InputLineState lineState = new InputLineState();
            ComposableContent prefixContent;
            // An empty group still marks the no-prefix branch, keeping the group structure stable
            // when the prefix toggles between null and non-null.
            if (prefix == null) {
                impl.startGroup(1927058812);
                impl.endGroup(false);
                prefixContent = null;
            } else {
                impl.startGroup(1927058813);
                prefixContent = FieldColorTokens.composableLambda(-1459717586, new SlotWrapper(prefix, (byte) 1), impl);
                impl.endGroup(false);
            }
            // Shifting moves each parameter's slot bits from this method's layout into the slot
            // positions of `renderTextField`'s parameters. A few slots are ORed in as fixed
            // values.
            int shifted = dirty >> 9;
            int shiftedFlags = flags << 21;
            ComposeHelpers.renderTextField(text, content, lineState, prefixContent, suffix, placeholder, supportingText, enabled, singleLine, allowSecureScreenCapture, interactionSource, actualPadding, colors, container, impl,
                    dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedFlags & 0x1c00000 | shiftedFlags & 0xe000000
                    | shiftedFlags & 0x70000000,
                    shifted & 0x1c00 | (dirty & 0x380 | (flags >> 9 & 0xe | dirty >> 6 & 0x70)) | dirty >> 3 & 0xe000
                    | flags << 6 & 0x380000 | 0xc00000);
        } else {
            // The skip path keeps the caller's padding so that the restart object replays it.
            impl.skipToGroupEnd();
            actualPadding = padding;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderContentRestart(this, input, content, singleLine, enabled, inputTransformation, interactionSource, allowSecureScreenCapture, prefix, suffix, placeholder, supportingText, colors, actualPadding, container, changed);
        }
    }

    /**
     * Draws `drawable` inside a box sized to `IconDimensions.DEFAULT_SIZE`. The draw callback is
     * remembered and rebuilt only when a different drawable instance arrives.
     */
    public void drawIcon(Drawable drawable, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(257732500);
        int dirty = (impl.changedInstance(drawable) ? 4 : 2) | changed;
        // A value of 2 in the low two bits means the drawable is unchanged. In that case, and when
        // skipping is allowed, the body is skipped.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier sized = SizeModifiers.size(EmptyModifier.INSTANCE, IconDimensions.DEFAULT_SIZE);
            boolean drawableChanged = impl.changedInstance(drawable);
            Object block = impl.rememberedValue();
            if (drawableChanged || block == ComposeSentinel.EMPTY) {
                block = new DrawableCallback(drawable, (byte) 23);
                impl.updateRememberedValue(block);
            }
            Boxes.box(ObjectsUtil.withDrawBlock(sized, (DrawBlock) block), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(this, drawable, changed, (byte) 28, false);
        }
    }

    /**
     * Decrypts a single-record Web Push message. The layout is a 16-byte salt, a 4-byte record
     * size, a 1-byte key length that must be 65, a 65-byte sender key, and then the ciphertext
     * with its tag. The header is therefore 86 bytes. The minimum of 103 leaves room for the
     * 16-byte tag plus at least one plaintext byte. Wrong sizes, a wrong key length, a missing
     * final delimiter, or any of the caught exceptions all yield null.
     */
    public byte[] decryptWebPush(byte[] payload, byte[] privateKeyBytes, byte[] receiverPublicKey, byte[] authSecret) {
        try {
            if (payload.length >= 103 && receiverPublicKey.length == 65 && authSecret.length == 16) {
                ByteBuffer buffer = ByteBuffer.wrap(payload);
                byte[] salt = new byte[16];
                buffer.get(salt);
                // Skip the record size
                ((Buffer) buffer).position(buffer.position() + 4);
                if (buffer.get() == 65) {
                    byte[] senderPublicKey = new byte[65];
                    buffer.get(senderPublicKey);
                    // Everything after the 86-byte header is ciphertext, including the 16-byte GCM
                    // tag. A 103-byte payload gives 17 bytes here.
                    byte[] ciphertext = new byte[payload.length - 86];
                    buffer.get(ciphertext);
                    // The private key must be PKCS#8-encoded. A malformed encoding throws a
                    // `GeneralSecurityException` subtype, which is caught below.
                    PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));
                    byte[] sharedSecret = ObjectsUtil.sharedSecret((ECPrivateKey) key, ObjectsUtil.decodePublicKey(senderPublicKey));
                    // The order matters: input key material comes from the shared secret and auth
                    // secret, and both the content key and the nonce are then derived from it with
                    // the salt.
                    byte[] inputKey = deriveInputKeyMaterial(sharedSecret, authSecret, receiverPublicKey, senderPublicKey);
                    byte[] contentKey = deriveContentKey(inputKey, salt);
                    byte[] nonce = deriveNonce(inputKey, salt);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
                    // Mode 2 is `Cipher.DECRYPT_MODE`. `doFinal` checks the tag and throws if it
                    // does not match, so a tampered or mis-keyed payload returns null.
                    cipher.init(2, new SecretKeySpec(contentKey, "AES"), spec);
                    byte[] plaintext = cipher.doFinal(ciphertext);
                    // Strip trailing zero padding back to the record delimiter
                    int end;
                    // The loop walks back over trailing zero bytes, stopping at index 0. For the
                    // plaintext "hi",2,0,0, `end` stops at index 2, and the copy of length 2 is
                    // "hi". The 17-byte minimum ciphertext guarantees at least one plaintext byte,
                    // so index 0 exists.
                    for (end = plaintext.length - 1; end > 0 && plaintext[end] == 0; end--) {}
                    // The last non-zero byte must be 2. Any other value, including an all-zero
                    // plaintext, falls through to null.
                    if (plaintext[end] == 2) {
                        return Arrays.copyOf(plaintext, end);
                    }
                }
            }
            return null;
        } catch (GeneralSecurityException e) {
            Log.w(MiscUtil.logTag(this), "Failed to decrypt WebPush payload", e);
            return null;
        } catch (BufferUnderflowException e) {
            Log.w(MiscUtil.logTag(this), "Failed to decrypt WebPush payload", e);
            return null;
        } catch (IllegalArgumentException e) {
            Log.w(MiscUtil.logTag(this), "Failed to decrypt WebPush payload", e);
            return null;
        }
    }

    @Override
    public WindowBounds getWindowBounds(final Context context, final DisplayContext displayContext) {
        return new WindowBounds(context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds(), context.getResources().getDisplayMetrics().density);
    }

    /**
     * Mode 27 runs two updates on the `WorkSpec` table. It first sets `period_count` to 1 on rows
     * that have both an enqueue time and an interval. It then stamps the current time on interval
     * rows whose enqueue time is 0. Running the stamp first would give those rows a non-zero time,
     * so they would wrongly get `period_count` 1 as well. Every other mode replaces an enqueue
     * time of 0 with -1.
     */
    public void migrateWorkSpec(final SqlDatabase database) {
        switch (mode) {
            default:
                database.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                break;
            case 27:
                database.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                // The single column value is the current wall-clock time in milliseconds, which
                // the generic update builder below writes.
                final ContentValues contentValues = new ContentValues(1);
                contentValues.put("last_enqueue_time", System.currentTimeMillis());
                final Object[] extraArgs = new Object[0];

                    if (contentValues.size() == 0) {
                        Diagnostics.invalidInput("Empty values");
                    } else {
                        final int size = contentValues.size();
                        // Bind arguments hold the column values first, in `keySet` order, followed
                        // by the extra arguments. Here that is one value followed by none.
                        final Object[] bindArgs = new Object[extraArgs.length + size];
                        final StringBuilder sql = new StringBuilder();
                        sql.append("UPDATE ");
                        sql.append(SqlDatabase.CONFLICT_CLAUSES[3]);
                        sql.append("WorkSpec SET ");
                        int columnIndex = 0;
                        // Builds a comma-separated `col=?` list. For this one column the statement
                        // reads `UPDATE`, then the chosen conflict clause, then `WorkSpec SET
                        // last_enqueue_time=?`.
                        for (final String column : contentValues.keySet()) {
                            String separator;
                            if (columnIndex > 0) {
                                separator = ",";
                            } else {
                                separator = "";
                            }
                            sql.append(separator);
                            sql.append(column);
                            bindArgs[columnIndex] = contentValues.get(column);
                            sql.append("=?");
                            ++columnIndex;
                        }
                        for (int i = size; i < bindArgs.length; ++i) {
                            bindArgs[i] = extraArgs[i - size];
                        }
                        // The condition is a non-empty literal, so the `WHERE` clause limiting the
                        // update to interval rows with a zero enqueue time is appended.
                        if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                            sql.append(" WHERE ");
                            sql.append("last_enqueue_time = 0 AND interval_duration <> 0 ");
                        }
                        final SqlStatement statement = database.compileStatement(sql.toString());
                        // Each value is bound according to its runtime type. Floats widen to
                        // double, all integer types bind as long, and a Boolean binds as 1 or 0.
                        // Any other type throws `IllegalArgumentException`.
                        for (int count = bindArgs.length, position = 0; position < count; ++position) {
                            final Object value = bindArgs[position];
                            // Statement arguments are bound from index 1
                            final int bindIndex = position + 1;
                            if (value == null) {
                                ((FrameworkStatement)statement).bindNull(bindIndex);
                            }
                            else if (value instanceof byte[]) {
                                ((FrameworkStatement)statement).program.bindBlob(bindIndex, (byte[])value);
                            }
                            else if (value instanceof Float) {
                                ((FrameworkStatement)statement).bindDouble(bindIndex, ((Number)value).floatValue());
                            }
                            else if (value instanceof Double) {
                                ((FrameworkStatement)statement).bindDouble(bindIndex, ((Number)value).doubleValue());
                            }
                            else if (value instanceof Long) {
                                ((FrameworkStatement)statement).bindLong(bindIndex, ((Number)value).longValue());
                            }
                            else if (value instanceof Integer) {
                                ((FrameworkStatement)statement).bindLong(bindIndex, ((Number)value).intValue());
                            }
                            else if (value instanceof Short) {
                                ((FrameworkStatement)statement).bindLong(bindIndex, ((Number)value).shortValue());
                            }
                            else if (value instanceof Byte) {
                                ((FrameworkStatement)statement).bindLong(bindIndex, ((Number)value).byteValue());
                            }
                            else if (value instanceof String) {
                                ((FrameworkStatement)statement).program.bindString(bindIndex, (String)value);
                            }
                            else {
                                if (!(value instanceof Boolean)) {
                                    throw new IllegalArgumentException("Cannot bind " + value + " at index " + bindIndex
                                            + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                                }
                                ((FrameworkStatement)statement).bindLong(bindIndex, ((Boolean)value) ? 1L : 0L);
                            }
                        }
                        // The update runs only after every argument is bound, and it executes
                        // exactly once.
                        statement.delegate.executeUpdateDelete();
                    }
        }
    }

    @Override
    public float getMinSize() {
        switch (mode) {
            case 24:
                return 0.f;
            default:
                return 0.f;
        }
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        String name = sslSocket.getClass().getName();
        return StringsKt.startsWith(name, "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public SocketAdapter create(SSLSocket sslSocket) {
        Class cls;
        Class socketClass = cls = sslSocket.getClass();
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }

        return new AndroidSocketAdapter(cls);
    }

    @Override
    public boolean areEqual(final Object o, final Object o2) {
        switch (mode) {
            case 5:
                return o == o2;
            default:
                return Intrinsics.areEqual(o, o2);
        }
    }

    /**
     * `resultCode` -1 is `Activity.RESULT_OK`. Any other code, or a null intent, gives false. The
     * result is true as soon as any grant entry is 0, the granted value. For example, [-1, 0]
     * gives true. A missing or empty array gives false.
     */
    public Boolean parsePermissionResult(Intent intent, int resultCode) {
        boolean granted = false;
        if (intent == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra != null) {
            int length = intArrayExtra.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                } else if (intArrayExtra[index] == 0) {
                    granted = true;
                    break;
                } else {
                    index++;
                }
            }
        }
        return Boolean.valueOf(granted);
    }

    @Override
    public void placeWithoutLayoutDirection(int totalSize, DensityScope density, int[] sizes, int[] outPositions) {
        switch (mode) {
            case 24:
                ArrangementHelper.placeCenter(totalSize, sizes, outPositions, false);
                return;
            default:
                ArrangementHelper.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
        }
    }

    @Override
    public void placeWithLayoutDirection(DensityScope density, int totalSize, int[] sizes, Direction direction, int[] outPositions) {
        switch (mode) {
            case 24:
                if (direction == Direction.Ltr) {
                    ArrangementHelper.placeCenter(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ArrangementHelper.placeCenter(totalSize, sizes, outPositions, true);
                    return;
                }
            default:
                if (direction == Direction.Ltr) {
                    ArrangementHelper.placeSpaceBetween(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    ArrangementHelper.placeSpaceBetween(totalSize, sizes, outPositions, true);
                    return;
                }
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 5:
                return "ReferentialEqualityPolicy";
            case 10:
                return "StructuralEqualityPolicy";
            case 24:
                return "Arrangement#Center";
            case 25:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }
}
