/*
 * Packs many small deferred actions into one Function0, so a single class can be passed wherever a
 * no-argument callback is expected. Each instance holds a byte tag and an untyped payload. invoke
 * switches on the tag and casts the payload to the type that branch expects. The branch then
 * either returns a computed value or performs a side effect and returns Unit. The branches share
 * no state with each other; all state lives in the payloads, which several branches change by
 * clearing queues, setting fields or marking table entries. Tags 0 to 28 have their own branches,
 * and every other tag goes to the default.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.inputmethod.BaseInputConnection;

import androidx.core.os.BundleKt;

import java.io.Closeable;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import okhttp3.internal.Util;

import okio.ForwardingSource;
import okio.Source;

import org.symevik.android.distributor.ui.compose.UnregisterBarUiKt;
import org.symevik.android.distributor.ui.vm.RegistrationsViewModel;

public final class SwitchTask implements Function0 {
    /**
     * Selects the branch that invoke runs; it is fixed at construction, so one instance always
     * runs the same branch.
     */
    public final byte kind;
    /**
     * Argument for the chosen branch. Its runtime type must match the cast in that branch or
     * invoke throws ClassCastException; case 18 returns it unchanged.
     */
    public final Object payload;

    /**
     * Takes the payload first and the tag second, the reverse of the field order.
     */
    public SwitchTask(Object p, byte k) {
        this.kind = k;
        this.payload = p;
    }

    @Override
    public final Object invoke() {
        // A byte tag that matches no case, including any negative value, reaches the default
        // branch.
        switch (kind) {
            case 0: {
                TaskGroup tg = (TaskGroup) payload;
                tg.dirty = false;
                HashSet<ModifierNode> request = new HashSet<>();
                // Layout nodes and records are paired by index: the node at position i is bound
                // with record i, but only when the head of its node chain is attached.
                MutableObjectList objectList = tg.layoutNodes;
                if (objectList != null) {
                    Object[] array = objectList.content;
                    int count = objectList.size;
                    int i = 0;
                    while (i < count) {
                        LayoutNode receiver = (LayoutNode) array[i];
                        MutableObjectList measureRecords = tg.layoutNodeRecords;
                        // The record list is created on first need and stored back on the group,
                        // so later passes reuse it.
                        if (measureRecords == null) {
                            MutableObjectList objectList2 = new MutableObjectList();
                            tg.layoutNodeRecords = objectList2;
                            measureRecords = objectList2;
                        }
                        Record newRecord = (Record) measureRecords.get(i);
                        NodeState state = receiver.nodes.head;
                        if (state.attached) {
                            TaskGroup.bind(state, newRecord);
                        }
                        i = i + 1;
                    }
                    // Both the node list and its parallel record list are cleared after the pass,
                    // so the same entries are not bound again on the next run.
                    objectList.clear();
                    MutableObjectList measureRecords = tg.layoutNodeRecords;
                    if (measureRecords != null) {
                        measureRecords.clear();
                    }
                }
                // Modifier nodes follow the same index pairing, but the check reads the node's own
                // attached flag rather than a chain head.
                MutableObjectList buffer = tg.modifierNodes;
                if (buffer != null) {
                    Object[] array = buffer.content;
                    int count = buffer.size;
                    int k = 0;
                    while (k < count) {
                        ModifierNode modifierNode = (ModifierNode) array[k];
                        MutableObjectList records = tg.modifierNodeRecords;
                        if (records == null) {
                            MutableObjectList objectList3 = new MutableObjectList();
                            tg.modifierNodeRecords = objectList3;
                            records = objectList3;
                        }
                        Record newRecord2 = (Record) records.get(k);
                        if (modifierNode.attached) {
                            TaskGroup.bind(modifierNode, newRecord2);
                        }
                        k = k + 1;
                    }
                    buffer.clear();
                    MutableObjectList records = tg.modifierNodeRecords;
                    if (records != null) {
                        records.clear();
                    }
                }
                Iterator it = request.iterator();
                while (it.hasNext()) {
                    ((ModifierNode) it.next()).detach();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context receiver2 = (Context) payload;
                // Returns the application context of the given context rather than the context
                // itself.
                return receiver2.getApplicationContext();
            }
            case 2: {
                ScopeHolder holder = (ScopeHolder) payload;
                return (Scope) holder.scope;
            }
            case 3: {
                Factory request2 = (Factory) payload;
                return request2.create();
            }
            case 4: {
                Source o = (Source) payload;
                // The anonymous ForwardingSource overrides nothing, so every read passes straight
                // through to the wrapped source.
                return new ForwardingSource(o) {};
            }
            case 5: {
                FloatProvider receiver3 = (FloatProvider) payload;
                // The provider is invoked on every call, so the returned DpValue follows its
                // current value between the endpoints 24 and 16.
                return new DpValue(MathUtils.interpolate(24.0f, 16.0f, receiver3.invoke()));
            }
            case 6: {
                Config properties = (Config) payload;
                return Config.copyOf(properties);
            }
            case 7: {
                Resource recevier = (Resource) payload;
                // closeQuietly ignores checked exceptions from close but lets runtime exceptions
                // through.
                Util.closeQuietly(recevier);
                return Unit.INSTANCE;
            }
            case 8: {
                Ref.ObjectRef closeableHolder = (Ref.ObjectRef) payload;
                // The closeable is read from the ref when the callback runs, not when it is built,
                // so whatever was stored in the ref last is the one closed.
                Util.closeQuietly((Closeable) closeableHolder.element);
                return Unit.INSTANCE;
            }
            case 9: {
                WebSocketConnection receiver4 = (WebSocketConnection) payload;
                receiver4.cancel();
                return Unit.INSTANCE;
            }
            case 10: {
                PositionedNode req = (PositionedNode) payload;
                // The pending reference is cleared before dispatching, so the field no longer
                // points at this request while dispatch runs.
                req.pending = null;
                // The trace section brackets dispatch; the finally ends it even when dispatch
                // throws, keeping begin and end paired.
                Trace.beginSection("OnPositionedDispatch");
                try {
                    req.dispatch();
                    return Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            }
            case 11: {
                LazyValue lazyValue = (LazyValue) payload;
                Initializer initializer = lazyValue.initializer;
                Object value = lazyValue.value;
                // compute needs the stored value; when it is null the branch reports a failure and
                // returns null instead.
                if (value != null) {
                    return initializer.compute(lazyValue, value);
                }
                Diagnostics.fail("Value should be initialized");
                return null;
            }
            case 12: {
                Owner provider = (Owner) payload;
                StateWriter writer = provider.holder;
                // With no writer there is nothing to save, and null is returned.
                if (writer == null) {
                    return null;
                }
                Pair[] payloads = new Pair[0];
                // An empty pair array yields an empty Bundle for the writer to fill; if the writer
                // adds nothing, the result is null rather than an empty bundle.
                Bundle b = BundleKt.bundleOf(Arrays.copyOf(payloads, 0));
                writer.writeTo(b);
                return !b.isEmpty() ? b : null;
            }
            case 13: {
                Request request = (Request) payload;
                return Converter.convert(request);
            }
            case 14: {
                Invocables template = (Reactive) payload;
                // The work is handed to the host as a new Posted task instead of running inside
                // this call.
                template.host().post(new Posted(template, (byte) 0));
                return Unit.INSTANCE;
            }
            case 15: {
                LocalValueNode target = (LocalValueNode) payload;
                // The lookup falls back to Defaults.empty; the result is stored on the target even
                // when it is null.
                Measure resolve = (Measure) AnimationUtils.resolve(target, Defaults.empty);
                target.value = resolve;
                Summary summary = null;
                // The summary is derived from the value, so both are null when resolution yields nothing.
                if (resolve != null) {
                    summary = new Summary(resolve.first, resolve.second, resolve.third);
                }
                target.summary = summary;
                return Unit.INSTANCE;
            }
            case 16: {
                try {
                    KeyRequest newOwner = (KeyRequest) payload;
                    String string = (String) newOwner.alias;
                    // load(null) initializes the Android key store, which must happen before any
                    // key lookup.
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                    Key key = instance.getKey(string, null);
                    // A key under the alias that is not a SecretKey counts the same as no key, and
                    // a new one is generated under that alias.
                    SecretKey keyGen = key instanceof SecretKey ? (SecretKey) key : null;
                    if (keyGen == null) {
                        KeyGenerator kg = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        // The key both encrypts and decrypts; it is 256-bit AES for GCM
                        // with no padding.
                        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(string, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
                        // getClass serves only as a null check; a null spec would throw
                        // NullPointerException here.
                        spec.getClass();
                        kg.init(spec);
                        SecretKey key2 = kg.generateKey();
                        // Same null check for the generated key before it is returned.
                        key2.getClass();
                        return key2;
                    }
                    return keyGen;
                } catch (Throwable thrown) {
                    // rethrowUnchecked throws the original throwable itself, checked ones such as
                    // KeyStoreException included, so this throw never completes and only ends the
                    // branch.
                    throw rethrowUnchecked(thrown);
                }
            }
            case 17: {
                Repository repository = (Repository) payload;
                TimeState timeState = repository.source;
                // Reads the current state as a Number and stores its long value; without a source
                // the timestamp is reset to 0.
                repository.timestamp = timeState != null ? ((Number) timeState.state.getValue()).longValue() : 0;
                return Unit.INSTANCE;
            }
            case 18: {
                // Returns the payload as is, so the task acts as a constant supplier.
                return payload;
            }
            case 19: {
                Presenter presenter = (Presenter) payload;
                return IntUtils.pick(presenter, presenter.mode);
            }
            case 20: {
                LinkOpener request3 = (LinkOpener) payload;
                request3.getClass();
                String string2 = "https://git.example/project/app";
                // Opens the project link with a VIEW intent through the opener's context.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string2));
                try {
                    request3.context.startActivity(intent);
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException e) {
                    // A missing handler activity becomes an IllegalArgumentException whose message
                    // names the link, with the original exception as cause.
                    throw new IllegalArgumentException("Can't open ".concat(string2 + "."), e);
                }
            }
            case 21: {
                ViewModel request4 = (ViewModel) payload;
                // The scope is looked up from the view model on each call rather than cached, and
                // the action receives the view model itself.
                Coroutines.launch(ScopeProvider.scopeFor(request4), null, null, new UpdateAction(request4, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 22: {
                OffsetHolder receiver5 = (OffsetHolder) payload;
                Observable req2 = receiver5.state;
                // Returns null when the packed offset equals that fixed constant or is reported
                // unspecified; only otherwise is the source's value returned.
                if (((PackedOffset) req2.getValue()).packed == 9205357640488583168L || PackedOffset.isUnspecified(((PackedOffset) req2.getValue()).packed)) {
                    return null;
                }
                ValueHolder source2 = receiver5.source;
                long packed = ((PackedOffset) req2.getValue()).packed;
                return source2.value;
            }
            case 23: {
                Group group = (Group) payload;
                // The outer loop repeats while hasPending returns true, so entries added during a
                // pass are handled by a later pass.
                do {
                    synchronized (group.lock) {
                        // The running flag is read and set under the lock, which blocks a second
                        // pass from starting while one is in progress; the whole pass runs while
                        // holding the lock.
                        if (!group.running) {
                            group.running = true;
                            try {
                                MutableVector transactionGroup = group.entries;
                                int i2 = 0;
                                Object[] objArr = transactionGroup.content;
                                int i3 = transactionGroup.size;
                                while (i2 < i3) {
                                    Entry entry = (Entry) objArr[i2];
                                    Buckets buckets = entry.buckets;
                                    Function1 action = entry.action;
                                    Object[] values = buckets.values;
                                    long[] metadata = buckets.metadata;
                                    // i4 is the index of the last metadata word to scan; an array
                                    // shorter than 2 makes it negative, and nothing is visited.
                                    int i4 = metadata.length - 2;
                                    if (i4 >= 0) {
                                        int i5 = 0;
                                        // Walk the metadata words in groups of 8 slots and visit each occupied slot.
                                        while (true) {
                                            long slot = metadata[i5];
                                            // A word whose masked bits equal the constant is
                                            // skipped whole, without inspecting its bytes.
                                            if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                                // Gives 8 for every word before the last and 7 for
                                                // the last: for i5 = 1 and i4 = 3, (1-3)^-1 is 1 and
                                                // shifting right by 31 gives 0, so 8; for i5 = i4
                                                // the xor gives -1 and the shift gives 1, so 7.
                                                int i6 = 8 - (((i5 - i4) ^ -1) >>> 31);
                                                for (int i7 = 0; i7 < i6; i7++) {
                                                    // Bytes are tested from the low end; a byte below
                                                    // 128 sends the matching value to action, e.g. word
                                                    // 2 byte 3 maps to values[19].
                                                    if ((255 & slot) < 128) {
                                                        action.invoke(values[(i5 << 3) + i7]);
                                                    }
                                                    slot >>= 8;
                                                }
                                                // Fewer than 8 slots means this was the last word,
                                                // so the scan ends.
                                                if (i6 != 8) {
                                                    break;
                                                }
                                            }
                                            if (i5 == i4) {
                                                break;
                                            }
                                            i5++;
                                        }
                                    }
                                    // Buckets are cleared after their actions run, so each value
                                    // reaches its action once per pass.
                                    buckets.clear();
                                    i2++;
                                }
                                group.running = false;
                            } catch (Throwable th) {
                                // The flag is reset before rethrowing, so a failed pass does not
                                // block later ones.
                                group.running = false;
                                throw th;
                            }
                        }
                    }
                } while (group.hasPending());
                return Unit.INSTANCE;
            }
            case 24: {
                Provider provider = (Provider) payload;
                Tracker tracker = provider.get();
                LayoutNode node = tracker.node;
                // Work happens only when the stored generation differs from the current count of
                // folded children; otherwise the branch changes nothing.
                if (tracker.generation != ((MutableVector) ((Holder) node.foldedChildren()).content).size) {
                    Table table = tracker.table;
                    Object[] objArr2 = table.keys;
                    long[] metadata2 = table.metadata;
                    int i9 = metadata2.length - 2;
                    if (i9 >= 0) {
                        int i10 = 0;
                        // Walk the metadata words in groups of 8 slots and mark each occupied entry.
                        while (true) {
                            long slot2 = metadata2[i10];
                            if (((~slot2 << 7) & slot2 & -9187201950435737472L) != -9187201950435737472L) {
                                // Same last-word rule as the scan above: 8 slots per word, 7 in
                                // the final one.
                                int i11 = 8 - (((i10 - i9) ^ -1) >>> 31);
                                int i12 = 0;
                                while (i12 < i11) {
                                    // Each occupied entry is flagged removed rather than deleted,
                                    // so the table keeps all its entries.
                                    if ((255 & slot2) < 128) {
                                        ((TrackedEntry) objArr2[(i10 << 3) + i12]).removed = true;
                                    }
                                    slot2 >>= 8;
                                    i12++;
                                }
                                if (i11 != 8) {
                                    break;
                                }
                            }
                            if (i10 == i9) {
                                break;
                            }
                            i10++;
                        }
                    }
                    // With a lookahead root, requestLookaheadRemeasure runs only while no lookahead measure is pending;
                    // without one, requestRemeasure runs unless a measure is pending.
                    if (node.lookaheadRoot != null) {
                        if (!node.layoutDelegate.lookaheadMeasurePending) {
                            LayoutNode.requestLookaheadRemeasure(node, false, 7);
                            return Unit.INSTANCE;
                        } else {
                            return Unit.INSTANCE;
                        }
                    }
                    if (!node.getMeasurePending()) {
                        LayoutNode.requestRemeasure(node, false, 7);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RemoteAction action = (RemoteAction) payload;
                // Sends the action's PendingIntent through the helper; nothing else from the
                // action is used.
                ActivityUtils.launchAction(action.getActionIntent());
                return Unit.INSTANCE;
            }
            case 26: {
                NodeState selfBuilder = (ChildState) payload;
                // Detached state returns the shared Empty instance instead of resolving.
                return selfBuilder.attached ? IntUtils.resolve(selfBuilder) : Empty.instance;
            }
            case 27: {
                Session session = (Session) payload;
                // Creates a new BaseInputConnection on the session's view on each call; false
                // marks it as not a full editor.
                return new BaseInputConnection(session.view, false);
            }
            case 28: {
                Editor editor = (Editor) payload;
                // The callback is cleared first, then flush, refresh and finish run in that order;
                // the branch always returns TRUE.
                editor.callback = null;
                Sync.flush(editor);
                ActivityUtils.refresh(editor);
                Commands.finish(editor);
                return Boolean.TRUE;
            }
            default:
                // The payload is cast to RegistrationsViewModel and passed to unregisterSelected,
                // whose result is returned.
                return UnregisterBarUiKt.unregisterSelected((RegistrationsViewModel) payload);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and not enforced at run time, so the original
        // throwable is thrown as is and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
