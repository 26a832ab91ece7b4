/*
 * Adapts one object to many callback, layout and factory interfaces, choosing its role from `kind`
 * and keeping the object it works on in `target`. Each constructor fixes `kind` and builds or
 * stores the matching `target`. Each interface method then casts `target` to the type its role
 * expects and delegates to it, so calling a method meant for another role fails with a
 * ClassCastException. Most roles are stateless forwarding. The stateful ones are the thread-state
 * map used by `unpark`, the atomically replaced counter array used by `increment`, and the hover
 * handler shared by the two menu-hover methods.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.text.StringsKt;

import org.telvaria.nouto.R;
import org.telvaria.nouto.ui.fragments.NoteFragment;

public final class CallbackAdapter
implements MenuPresenterListener, InsetsListener, MenuSelectionCallback, ContentBuilder, SizeSpec, TypefaceCallback,
         ValueLookup, MenuHoverListener, BoundsCallback {
    public static CallbackAdapter instance;
    public static final Object LOCK = new Object();
    /**
     * Four error-colour theme attributes in the order error, on-error, error container, on-error
     * container; a non-empty array like this is what the int[] constructor demands.
     */
    public static final int[] ERROR_COLOR_ATTRS = {R.attr.colorError, R.attr.colorOnError, R.attr.colorErrorContainer,
            R.attr.colorOnErrorContainer};
    /**
     * Used by the kind 3 constructor whenever the descriptor-based factory cannot be obtained by
     * reflection.
     */
    public static final SimpleMessageInfoFactory FALLBACK_INFO_FACTORY = new SimpleMessageInfoFactory(1);
    // Selects which role this instance plays; target is interpreted accordingly.
    public final int kind;
    /**
     * Assigned once by every constructor except the (char, int) one, which leaves it null, so any
     * method that dereferences it would then throw NullPointerException.
     */
    public Object target;

    /**
     * The marker argument is never read. Kind 3 builds a composite message-info factory, and every
     * other kind gets an empty WeakHashMap, which is the thread-to-state table that `unpark`
     * expects.
     */
    public CallbackAdapter(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 3:
                {
                    MessageInfoFactory descriptorFactory;
                    try {
                        // `getInstance` is static, so it is invoked with a null receiver. Any
                        // failure, including the class being absent, lands in the catch below.
                        descriptorFactory = (MessageInfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance").invoke(null);
                    } catch (Exception exception) {
                        // The descriptor-based factory is optional at runtime.
                        descriptorFactory = FALLBACK_INFO_FACTORY;
                    }
                    // The generated-code factory is placed ahead of the descriptor factory in the
                    // composite's array.
                    MessageInfoFactory[] factories = {SimpleMessageInfoFactory.generatedInstance, descriptorFactory};
                    CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
                    composite.factories = factories;
                    this.target = composite;
                    return;
                }
            default:
                this.target = new WeakHashMap<>();
                return;
        }
    }

    @Override
    public void setTypefaceNow(Typeface typeface) {
        ((TextStyleTarget) target).applyTypeface(typeface);
    }

    @Override
    public void onCloseMenu(AppMenu menu, boolean allMenusAreClosing) {
        // Closing a submenu first closes its whole root menu with false, and only then tells the
        // controller's listener.
        if (menu instanceof AppSubMenu) {
            ((AppSubMenu) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterListener callback = ((ActionMenuController) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Width, collapsed extent and layout params all use the collapsed size, so the collapsed
     * button is as wide as it is tall.
     */
    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    @Override
    public ContentPayload build() {
        // Works only for kind 12, whose constructor creates the platform builder; the built
        // ContentInfo is wrapped twice before it is returned.
        return new ContentPayload(new ObjectWrapper(((ContentInfo.Builder) target).build()));
    }

    @Override
    public Object getValue(String key) {
        return ((KeyValueStore) target).get(key, null);
    }

    @Override
    public void setContentLinkUri(Uri uri) {
        PlatformContentInfo.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    @Override
    public void onItemHoverExit(AppMenu menu, MenuItem item) {
        ((CascadingPopup) target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public int getParentEnd() {
        // The end edge sits inside the bottom padding; for example, a height of 800 and a bottom
        // padding of 16 give 784.
        ListLayout layout = (ListLayout) this.target;
        return layout.height - layout.getPaddingBottom();
    }

    @Override
    public boolean handleNoteMenuItemNow(AppMenu menu, MenuItem item) {
        // Returns true for pin, export and delete, and false when the holder has no listener or
        // the item is some other item.
        NoteMenuHandler handler = (NoteMenuHandler) ((ListenerHolder) target).listener;
        if (handler != null) {
            NoteFragment fragment = handler.fragment;
            int itemId = item.getItemId();
            if (itemId == R.id.pin) {
                // The message is picked from the state before the toggle two lines below: a pinned
                // note shows the unpinned message and then becomes unpinned.
                int messageRes = fragment.isFavorite ? R.string.note_unpinned_message : R.string.note_pinned_message;
                String message = fragment.getString(messageRes);
                ViewUtils.showMessage(fragment.binding.root, fragment.binding.floatingToolbar, message, new NoteFragmentAction(fragment, 3));
                fragment.isFavorite ^= true;
                return true;
            }
            if (itemId == R.id.export) {
                String titleHtml = fragment.binding.noteTitle.getText(RTFormat.HTML);
                String title = NoteFragment.stripHtml(titleHtml);
                String contentHtml = fragment.binding.noteContent.getText(RTFormat.HTML);
                String content = NoteFragment.stripHtml(contentHtml);
                // The file name is the trimmed, HTML-stripped title when it is not blank,
                // otherwise the trimmed content, plus ".json". A title of "  Groceries " gives
                // "Groceries.json", while a blank title with content "Call back" gives "Call
                // back.json".
                String fileName = !StringsKt.isBlank(title) ? StringsKt.trim(title).toString().concat(".json") : StringsKt.trim(content).toString().concat(".json");
                fragment.exportLauncher.launch(fileName);
                return true;
            }
            if (itemId == R.id.delete) {
                Note note = fragment.currentNote;
                // An existing note is made read-only, deleted through the view model, published to
                // deletedNotes and then left. With no current note, a confirmation dialog runs
                // action 2 instead.
                if (note != null) {
                    fragment.isReadOnly = true;
                    NoteViewModel viewModel = fragment.getNoteViewModel();
                    viewModel.delete(note);
                    viewModel.deletedNotes.setValue(note);
                    fragment.exitNote();
                    return true;
                }
                Context context = fragment.getContext();
                Resources resources = fragment.getResources();
                AppUtils.showConfirmDialog(context, resources, false, new NoteFragmentAction(fragment, 2));
                return true;
            }
        }
        return false;
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
        // The start includes the decoration inset and the margin above the view; a top of 100, a
        // decor top of 8 and a margin of 4 give 88.
        return view.getTop() - ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public void onItemHoverEnter(AppMenu menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.hoverHandler;
        // A null token removes every pending hover callback, not just this menu's, so only the
        // newest hover can fire.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        // This is a linear identity search for the menu among the showing menus; index becomes -1
        // when it is not showing, and the method then does nothing.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((ShownMenuInfo) showingMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // The next menu is the one shown after the hovered one, or null when it is the last. With
        // showing menus [A, B, C], hovering in B targets C and hovering in C targets null.
        ShownMenuInfo next = index < showingMenus.size() ? (ShownMenuInfo) showingMenus.get(index) : null;
        // The menu serves as the token so that onItemHoverExit can cancel this post; the runnable
        // fires 200 ms after the current uptime.
        handler.postAtTime(new HoverRunnable(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
        int kind = this.kind;
        WindowInsetsInfo applied = null;
        switch (kind) {
            case 6:
                {
                    AppBarLayout appBar = (AppBarLayout) this.target;
                    // The app bar records the insets only while it fits system windows, and null
                    // otherwise. Drawing is enabled only when a status-bar foreground exists and
                    // the top inset is positive, and the insets pass on unchanged.
                    if (appBar.getFitsSystemWindows()) {
                        applied = insets;
                    }
                    if (!Objects.equals(appBar.lastInsets, applied)) {
                        appBar.lastInsets = applied;
                        appBar.setWillNotDraw(!(appBar.statusBarForeground != null && appBar.getTopInset() > 0));
                        appBar.requestLayout();
                    }
                    return insets;
                }
            case 7:
                {
                    TransientBar bar = (TransientBar) this.target;
                    // The transient bar keeps the bottom, left and right insets, ignores the top,
                    // and recomputes its margins from them.
                    bar.extraBottomInset = insets.getInsetBottom();
                    bar.extraLeftInset = insets.getInsetLeft();
                    bar.extraRightInset = insets.getInsetRight();
                    bar.updateMargins();
                    return insets;
                }
            case 11:
                {
                    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.target;
                    if (toolbarLayout.getFitsSystemWindows()) {
                        applied = insets;
                    }
                    if (!Objects.equals(toolbarLayout.lastInsets, applied)) {
                        toolbarLayout.lastInsets = applied;
                        toolbarLayout.requestLayout();
                    }
                    // Unlike the other roles, this one returns what consumeSystemInsets yields
                    // rather than the insets it received.
                    return insets.impl.consumeSystemInsets();
                }
            default:
                {
                    WindowInsetsImpl impl = insets.impl;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                    // Nothing is redone when equal insets arrive again. Otherwise the status-bar
                    // background is drawn only for a positive top inset, and the layout skips
                    // drawing only when it has neither that background nor a background of its
                    // own.
                    if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
                        coordinatorLayout.mLastInsets = insets;
                        boolean drawStatusBar = insets.getInsetTop() > 0;
                        coordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
                        coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
                        if (!impl.isConsumed()) {
                            int childCount = coordinatorLayout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View childAt = coordinatorLayout.getChildAt(i);
                                if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null
                                        && impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                        coordinatorLayout.requestLayout();
                    }
                    return insets;
                }
        }
    }

    @Override
    public boolean onOpenSubMenu(AppMenu menu) {
        ActionMenuController controller = (ActionMenuController) this.target;
        // Opening the controller's own root menu returns false without telling anyone. A submenu's
        // item id is recorded before the listener decides, and the result is false when there is
        // no listener.
        if (menu != controller.menu) {
            controller.openSubMenuId = ((AppSubMenu) menu).item.id;
            MenuPresenterListener callback = controller.callback;
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
        }
        return false;
    }

    @Override
    public void setContentFlags(int flags) {
        PlatformContentInfo.setFlags((ContentInfo.Builder) target, flags);
    }

    @Override
    public int getCollapsedExtent() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    public Adjustable getDefaultItemAnimator(Adjustable value) {
        if (value instanceof FixedAdjustable) {
            return value;
        }
        // Fixed values pass through unchanged, and others are shifted by the negated source
        // offset; an offset of 12 yields an OffsetAdjustable of -12 around the value.
        return new OffsetAdjustable(-((OffsetSource) target).getOffset(), value);
    }

    public void unpark(Thread thread) {
        // Holding this monitor is required for notifyAll, which otherwise throws
        // IllegalMonitorStateException. It also keeps the map lookup and insert atomic.
        synchronized (this) {
            ThreadParkState state = (ThreadParkState) ((WeakHashMap) target).get(thread);
            if (state == null) {
                // A missing thread gets a fresh state entry, whose value of 2 is immediately
                // overwritten with 1. The weak keys let entries for discarded threads be dropped.
                state = new ThreadParkState();
                state.state = 2;
                ((WeakHashMap) target).put(thread, state);
            }
            state.state = 1;
            // This wakes every thread waiting on this adapter, not only the given thread.
            notifyAll();
        }
    }

    @Override
    public View getChildAt(int index) {
        return ((ListLayout) target).getChildAt(index);
    }

    // Atomically bumps the counters at the indices contained in the set.
    public void increment(Set set) {
        // With an empty set, the holder is never read or replaced.
        if (!set.isEmpty()) {
            AtomicHolder holder = (AtomicHolder) this.target;
            Object current;
            int[] updated;
            // This is a copy-and-swap loop: a new array is built from the current snapshot and
            // retried if another thread swapped the array in between, so concurrent increments are
            // not lost. For counts [0, 2, 5] and set {0, 2}, the result is [1, 2, 6].
            do {
                current = holder.get();
                int[] counts = (int[]) current;
                int length = counts.length;
                updated = new int[length];
                for (int i = 0; i < length; i++) {
                    // Membership is tested with Integer keys, so indices beyond the array are
                    // ignored, and a set of other number types matches nothing.
                    updated[i] = set.contains(Integer.valueOf(i)) ? counts[i] + 1 : counts[i];
                }
                NullMarker marker = AppUtils.NULL_MARKER;
                if (current == null) {
                    current = marker;
                }
            } while (!holder.compareAndSet(current, updated));
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        PlatformContentInfo.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public void onMenuModeChange(AppMenu menu) {}

    @Override
    public int getItemCount() {
        return ((ListLayout) target).getPaddingTop();
    }

    public KeyDataMessage newKeyData(ByteSequence serializedKeyFormat) throws GeneralSecurityException {
        InternalKeyManager manager = (InternalKeyManager) this.target;
        try {
            // The serialized format is parsed, validated and turned into a key by the manager's
            // factory. A parse failure surfaces as GeneralSecurityException.
            KeyFormatFactory factory = manager.keyFactory();
            ProtoMessage keyFormat = factory.parseKeyFormat(serializedKeyFormat);
            factory.validateKeyFormat(keyFormat);
            ProtoMessage key = factory.createKey(keyFormat);
            ProtoBuilder builder = KeyDataMessage.newBuilder();
            String typeUrl = manager.getKeyType();
            // Every write to builder.instance follows a copyOnWrite call; keep that pairing when
            // adding further fields.
            builder.copyOnWrite();
            KeyDataMessage.setTypeUrl((KeyDataMessage) builder.instance, typeUrl);
            ArrayByteSequence value;
            try {
                // The key is written into an array of exactly its serialized size, and any space
                // left over afterwards means the size and the written bytes disagree.
                int size = ((SizedMessage) key).serializedSize(null);
                byte[] bytes = new byte[size];
                ArrayOutput output = new ArrayOutput(size, bytes);
                key.writeTo(output);
                if (output.limit - output.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                value = new ArrayByteSequence(bytes);
            } catch (IOException e) {
                throw new RuntimeException(key.serializingErrorMessage("ByteString"), e);
            }
            builder.copyOnWrite();
            KeyDataMessage.setValue((KeyDataMessage) builder.instance, value);
            int keyKind = manager.keyKind;
            KeyMaterialKind materialKind = KeyMaterialKind.REMOTE;
            // Key kinds 8 and 9 are marked REMOTE, and every other kind is marked SYMMETRIC.
            switch (keyKind) {
                case 8:
                case 9:
                    break;
                default:
                    materialKind = KeyMaterialKind.SYMMETRIC;
                    break;
            }
            builder.copyOnWrite();
            KeyDataMessage.setKeyMaterialType((KeyDataMessage) builder.instance, materialKind);
            return (KeyDataMessage) builder.build();
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    @Override
    public int getBottom(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
        return view.getBottom() + ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize());
    }

    /**
     * The caller must pass a target of the type that the methods for this kind cast to.
     */
    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAdapter(InternalKeyManager manager, Class primitiveClass) {
        kind = 22;
        // Void.class is always accepted; any other class must be among the manager's primitive
        // factory keys, or the message names both the manager and the class.
        if (!manager.primitiveFactories.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + manager.toString()
                    + " does not support primitive class " + primitiveClass.getName());
        }
        this.target = manager;
    }

    public CallbackAdapter(CacheEntry entry) {
        kind = 28;
        // The soft reference lets the garbage collector clear the entry under memory pressure.
        target = new SoftReference<>(entry);
    }

    public CallbackAdapter(int[] attributes) {
        kind = 2;
        // An empty attribute array is rejected.
        if (attributes.length == 0) {
            Errors.illegalArgument("Theme overlay should be used with the accompanying int[] attributes.");
            throw null;
        }
        this.target = attributes;
    }

    public CallbackAdapter(char unused, int kind) {
        // The target stays null for this role.
        this.kind = kind;
    }

    public CallbackAdapter(TextView view) {
        kind = 15;
        target = new TextViewSupport(view);
    }

    public CallbackAdapter(EditText text) {
        kind = 14;
        target = new EditTextSupport(text, 12);
    }

    public CallbackAdapter(KeysetOptions options) {
        this.kind = 1;
        Context context = (Context) options.context;
        String keysetName = (String) options.keysetName;
        String prefFileName = (String) options.prefFileName;
        // The keyset name is required. With no preference file name the default shared preferences
        // are used, otherwise the named file in private mode. Only the payload becomes the target.
        if (keysetName == null) {
            Errors.illegalArgument("keysetName cannot be null");
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit();
        }
        this.target = (ObjectWrapper) options.payload;
    }

    public CallbackAdapter(int size) {
        kind = 25;
        // Counters start at zero, one per index, and are changed only by increment; a negative
        // size throws NegativeArraySizeException.
        int[] counts = new int[size];
        target = new AtomicHolder(counts);
    }

    public CallbackAdapter(ClipData data, int source) {
        kind = 12;
        // The platform ContentInfo builder created from the clip and source is what build and the
        // content setters operate on.
        target = PlatformContentInfo.newBuilder(data, source);
    }
}
