/*
 * Robolectric tests for CallbackAdapter and its helpers. Each test builds real views or plain
 * objects, feeds them through the adapter role that its constructor arguments select, and checks
 * the visible effect. The roles covered are HTML trimming, insets and sizing, menus, content,
 * typefaces, values and layout, then counters, parking, message factories, key-data creation and
 * constructor argument checks.
 */
package org.telvaria.nouto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telvaria.nouto.ui.fragments.NoteFragment;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.util.Set;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    /**
     * The test application serves as the context for every view created here.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void helpersStripHtmlAndTrailingBreaks() {
        // Tags are removed and the result is trimmed, so the breaks and the outer spaces
        // disappear.
        assertEquals("a b", NoteFragment.stripHtml(" <b>a</b> b<br><br> "));
        // Trailing br tags in both spellings, the spaces between them and the final newline are
        // all cut.
        assertEquals("Hi", NoteFragment.trimTrailingBreaks("Hi<br> <br/>\n"));
        // A break followed by a closing paragraph tag is not trailing, so the input comes back
        // unchanged.
        assertEquals("<p>Hi<br></p>", NoteFragment.trimTrailingBreaks("<p>Hi<br></p>"));
    }

    @Test
    public void viewsTakeInsetsAndSizesThroughTheAdapter() {
        // Top 24 is what the root and the fitting app bar report; bottom 3 is what the bar keeps.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 24, 2, 3)).build();
        CoordinatorLayout root = new CoordinatorLayout(context, null);
        root.dispatchApplyWindowInsets(insets);
        // After the dispatch the coordinator has recorded the insets, read back through
        // getInsetTop, and has turned on its status bar background.
        assertTrue(root.mDrawStatusBarBackground && root.mLastInsets.getInsetTop() == 24);
        AppBarLayout bar = new AppBarLayout(context, null);
        bar.dispatchApplyWindowInsets(insets);
        // Without fitsSystemWindows the app bar ignores the top inset.
        assertEquals(0, bar.getTopInset());
        bar.setFitsSystemWindows(true);
        bar.dispatchApplyWindowInsets(insets);
        assertEquals(24, bar.getTopInset());
        // The kind 11 adapter over a collapsing toolbar returns insets marked consumed.
        assertTrue(new CallbackAdapter(11, new com.google.android.material.appbar.CollapsingToolbarLayout(context, null))
                .onApplyWindowInsets(root, new WindowInsetsInfo(insets)).impl.isConsumed());
        TransientBar snackbar = Snackbar.make(root, "m");
        snackbar.view.dispatchApplyWindowInsets(insets);
        assertEquals(3, snackbar.extraBottomInset);
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(context, null);
        // Layout params are needed so the width can be read back after the motion.
        fab.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-2, -2));
        fab.setText("Edit");
        // Motion 1 shrinks the button to its collapsed size and cuts the label to "E"; motion 0
        // restores the full label.
        fab.performMotion(1);
        assertEquals(fab.getCollapsedSize(), fab.getLayoutParams().width);
        assertEquals("E", fab.getText().toString());
        fab.performMotion(0);
        assertEquals("Edit", fab.getText().toString());
    }

    @Test
    public void menuContentAndValueRoles() {
        AppMenu root = new AppMenu();
        // The entry id 7 is what the controller later records as the opened sub-menu.
        AppSubMenu sub = new AppSubMenu(root, new MenuEntry(7));
        ActionMenuController controller = new ActionMenuController();
        controller.menu = root;
        CallbackAdapter forwarding = new CallbackAdapter(0, controller);
        // Opening the root menu itself through the forwarding adapter reports false.
        assertFalse(forwarding.onOpenSubMenu(root));
        controller.callback = new CallbackAdapter(0, new ActionMenuController());
        forwarding.onOpenSubMenu(sub);
        forwarding.onCloseMenu(sub, true);
        // With a callback set, opening the sub-menu recorded its id, and closing it with true also
        // closed the root.
        assertTrue(controller.openSubMenuId == 7 && root.closed);

        CascadingPopup popup = new CascadingPopup();
        AppMenu next = new AppMenu();
        popup.showingMenus.add(new ShownMenuInfo(root));
        popup.showingMenus.add(new ShownMenuInfo(next));
        // Two menus are shown, so hovering an item of the first one concerns the menu after it.
        CallbackAdapter hover = new CallbackAdapter(0, popup);
        hover.onItemHoverEnter(root, null);
        hover.onItemHoverExit(root, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Leaving the item before the 300 ms elapse cancels the pending close, so the next menu
        // stays open.
        assertFalse(next.closed);
        hover.onItemHoverEnter(root, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Staying on the item through the delay closes the next menu.
        assertTrue(next.closed);

        // This constructor makes the adapter a content-info builder over clip data and a source.
        CallbackAdapter content = new CallbackAdapter(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_CLIPBOARD);
        content.setContentFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        content.setContentLinkUri(Uri.parse("https://example.org"));
        // build wraps the platform ContentInfo in an ObjectWrapper, read back through value.
        ContentInfo info = (ContentInfo) content.build().wrapper.value;
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());

        TextView text = new TextView(context);
        new CallbackAdapter(text).setTypefaceNow(Typeface.MONOSPACE);
        // The typeface role sets the typeface directly on the TextView, so the same instance comes
        // back.
        assertSame(Typeface.MONOSPACE, text.getTypeface());
        KeyValueStore store = new KeyValueStore();
        store.put("k", 1);
        assertEquals(1, new CallbackAdapter(0, store).getValue("k"));

        ListLayout list = new ListLayout(context);
        View child = new View(context);
        DecoratedLayoutParams params = new DecoratedLayoutParams(10, 10);
        params.topMargin = 2;
        params.decorInsets.top = 3;
        list.addView(child, params);
        list.layout(0, 0, 100, 50);
        // Padding changes after layout and is still reflected: height 50 minus bottom padding 5
        // gives the parent end of 45.
        list.setPadding(0, 4, 0, 5);
        CallbackAdapter bounds = new CallbackAdapter(0, list);
        assertTrue(bounds.getParentEnd() == 45 && bounds.getChildStart(child) == -3 && bounds.getChildAt(0) == child);
    }

    @Test
    public void countersKeysAndConstructorChecks() throws Exception {
        // The int constructor sizes a counter array, three entries here, held in an AtomicHolder.
        CallbackAdapter counters = new CallbackAdapter(3);
        // Each index in the set is incremented once, so [0, 0, 0] becomes [1, 0, 1].
        counters.increment(Set.of(0, 2));
        assertEquals("[1, 0, 1]", java.util.Arrays.toString((int[]) ((AtomicHolder) counters.target).get()));
        OffsetSource source = new OffsetSource();
        source.offset = 4;
        FixedAdjustable fixed = new FixedAdjustable();
        // A non-null Adjustable is returned as is; with null, a new OffsetAdjustable carries the
        // source offset negated, 4 becoming -4.
        assertSame(fixed, new CallbackAdapter(0, source).getDefaultItemAnimator(fixed));
        assertEquals(-4, ((OffsetAdjustable) new CallbackAdapter(0, source).getDefaultItemAnimator(null)).offset);
        // With a byte and kind 0, the target is a map from thread to park state; unpark sets the
        // state for that thread to 1.
        CallbackAdapter park = new CallbackAdapter(0, (byte) 0);
        park.unpark(Thread.currentThread());
        assertEquals(1, ((ThreadParkState) ((java.util.Map) park.target).get(Thread.currentThread())).state);
        // Kind 3 instead builds a composite factory whose second entry is a
        // SimpleMessageInfoFactory.
        assertTrue(((CompositeMessageInfoFactory) new CallbackAdapter(3, (byte) 0).target).factories[1]
                instanceof SimpleMessageInfoFactory);

        // Local key type serving as message, sized message and key-format factory. It always
        // writes the bytes 9 and 8, rejects an empty serialized format and returns the format
        // itself as the key.
        class Key implements ProtoMessage, SizedMessage, KeyFormatFactory {
            public void writeTo(ArrayOutput output) throws IOException {
                output.write(new byte[]{9, 8});
            }

            public String serializingErrorMessage(String target) {
                return target;
            }

            public int serializedSize(Object schema) {
                return 2;
            }

            public ProtoMessage parseKeyFormat(ByteSequence serialized) throws ProtoParseException {
                if (((ArrayByteSequence) serialized).bytes.length == 0) {
                    throw new ProtoParseException("empty");
                }
                return this;
            }

            public void validateKeyFormat(ProtoMessage keyFormat) {
            }

            public ProtoMessage createKey(ProtoMessage keyFormat) {
                return keyFormat;
            }
        }
        InternalKeyManager manager = new InternalKeyManager() {
            public KeyFormatFactory keyFactory() {
                return new Key();
            }

            public String getKeyType() {
                return "type";
            }
        };
        manager.keyKind = 9;
        manager.primitiveFactories.put(String.class, "factory");
        // One nonempty byte passes parsing. The key data then carries the manager's type, the
        // bytes the key wrote (second byte 8) and the REMOTE material type.
        KeyDataMessage key = new CallbackAdapter(manager, String.class).newKeyData(new ArrayByteSequence(new byte[]{1}));
        assertTrue(key.typeUrl.equals("type") && key.value.bytes[1] == 8 && key.keyMaterialType == KeyMaterialKind.REMOTE);
        // Void passes construction, but the empty format fails parsing, and that failure surfaces
        // as GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> new CallbackAdapter(manager, Void.class).newKeyData(new ArrayByteSequence(new byte[0])));
        // Integer, which has no registered primitive factory, is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new CallbackAdapter(manager, Integer.class));
        // An empty int array is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new CallbackAdapter(new int[0]));
        KeysetOptions options = new KeysetOptions();
        options.context = context;
        // Options with only a context set are rejected as well.
        assertThrows(IllegalArgumentException.class, () -> new CallbackAdapter(options));
    }
}
