/*
 * Holds direct references to every view of the note screen's layout, so callers reach them as
 * fields instead of looking them up. The constructor only stores what it is given, and it checks
 * nothing for null. Other code reaches the screen through these fields: ExportResultCallback reads
 * the two editors, and FormattingChangedAction reads the save button's visibility.
 */
package unnamed;

import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;
import com.onegravity.rteditor.RTEditText;

public final class FragmentNoteBinding {
    /**
     * The coordinator at the top of the layout.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    /**
     * buttonSave's visibility decides, in FormattingChangedAction, whether a formatting change
     * shows the edit button.
     */
    public final MaterialButton buttonBack, buttonDeletePermanently, buttonImport, buttonMenu, buttonRestore, buttonSave;
    /**
     * Three style toggle buttons, one for each of bold, italic and underline.
     */
    public final MaterialButton styleBold, styleItalic, styleUnderline;
    /**
     * The extended floating button for editing the note.
     */
    public final ExtendedFloatingActionButton buttonEditNote;
    public final MaterialButtonGroup buttonGroupBottom, buttonGroupImport, buttonGroupMenu;
    public final ConstraintLayout contentContainer;
    public final FloatingToolbarLayout floatingToolbar;
    /**
     * Both are rich-text editors, and ExportResultCallback reads each of them as HTML.
     */
    public final RTEditText noteContent, noteTitle;
    public final Space noteContentSpacing;
    public final NestedScrollView scrollView;
    public final MaterialDivider titleDivider;
    public final MaterialToolbar topAppBar;

    /**
     * The parameter order differs from the field order: buttonEditNote comes fifth, after
     * buttonDeletePermanently, and the three style buttons come between scrollView and
     * titleDivider. Callers must therefore match arguments to this parameter list, not to the
     * field declarations, or views of the same type will silently swap.
     */
    public FragmentNoteBinding(CoordinatorLayout root, AppBarLayout appBarLayout, MaterialButton buttonBack,
            MaterialButton buttonDeletePermanently, ExtendedFloatingActionButton buttonEditNote,
            MaterialButtonGroup buttonGroupBottom, MaterialButtonGroup buttonGroupImport, MaterialButtonGroup buttonGroupMenu,
            MaterialButton buttonImport, MaterialButton buttonMenu, MaterialButton buttonRestore, MaterialButton buttonSave,
            ConstraintLayout contentContainer, FloatingToolbarLayout floatingToolbar, RTEditText noteContent,
            Space noteContentSpacing, RTEditText noteTitle, NestedScrollView scrollView, MaterialButton styleBold,
            MaterialButton styleItalic, MaterialButton styleUnderline, MaterialDivider titleDivider, MaterialToolbar topAppBar) {
        // Each assignment only stores its argument, so a null view stays null until a caller
        // touches it.
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.buttonBack = buttonBack;
        this.buttonDeletePermanently = buttonDeletePermanently;
        this.buttonEditNote = buttonEditNote;
        this.buttonGroupBottom = buttonGroupBottom;
        this.buttonGroupImport = buttonGroupImport;
        this.buttonGroupMenu = buttonGroupMenu;
        this.buttonImport = buttonImport;
        this.buttonMenu = buttonMenu;
        this.buttonRestore = buttonRestore;
        this.buttonSave = buttonSave;
        this.contentContainer = contentContainer;
        this.floatingToolbar = floatingToolbar;
        this.noteContent = noteContent;
        this.noteContentSpacing = noteContentSpacing;
        this.noteTitle = noteTitle;
        this.scrollView = scrollView;
        this.styleBold = styleBold;
        this.styleItalic = styleItalic;
        this.styleUnderline = styleUnderline;
        this.titleDivider = titleDivider;
        this.topAppBar = topAppBar;
    }
}
