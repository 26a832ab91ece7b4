/*
 * Shows, creates and edits one note in a pair of rich-text editors for title and content, and
 * writes changes back through a view model when the screen pauses. onCreateView builds the
 * binding, and onViewCreated then creates the RTManager, registers both editors and picks one of
 * three start modes from the navigation arguments: observe a stored note, open a blank note, or
 * open prefilled text in edit mode. updateEditorState turns the flags isReadOnly, isEditMode and
 * the note's deleted state into focusability and visibility for every control. saveNote compares
 * normalized HTML with currentNote to decide between skipping, updating and inserting.
 * onViewDestroyed unregisters the RTManager from the event bus, deletes media files the editors no
 * longer need and releases the binding. binding and rtManager are shared by all of these, so
 * onCreateView and onViewCreated must run before the other methods touch them.
 */
package org.telvaria.nouto.ui.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.onegravity.rteditor.effects.Effects;
import com.onegravity.rteditor.spans.MediaSpan;

import org.telvaria.nouto.R;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import unnamed.ActivityResultLauncher;
import unnamed.BuildersKt;
import unnamed.CreateDocument;
import unnamed.EffectClickListener;
import unnamed.EventBus;
import unnamed.ExportResultCallback;
import unnamed.FadeProvider;
import unnamed.FormattingChangedAction;
import unnamed.Fragment;
import unnamed.FragmentNoteBinding;
import unnamed.GetNoteByIdCallable;
import unnamed.InsertNoteTask;
import unnamed.InsetsExtensions;
import unnamed.LifecycleOwner;
import unnamed.LiveData;
import unnamed.MarginInsetsListener;
import unnamed.MaterialFade;
import unnamed.NavArgsLazy;
import unnamed.NavController;
import unnamed.Note;
import unnamed.NoteClickListener;
import unnamed.NoteFragmentArgs;
import unnamed.NoteFragmentProducer;
import unnamed.NoteLoadedCallback;
import unnamed.NoteScrollListener;
import unnamed.NoteTextWatcher;
import unnamed.NoteViewModel;
import unnamed.ObserverAdapter;
import unnamed.OwnerLazyProducer;
import unnamed.RTApi;
import unnamed.RTFormat;
import unnamed.RTManager;
import unnamed.RTMedia;
import unnamed.RTMediaFactoryImpl;
import unnamed.RTMediaImpl;
import unnamed.RTProxyImpl;
import unnamed.RTToolbars;
import unnamed.ScaleProvider;
import unnamed.ScrollViewInsetsCallback;
import unnamed.Selection;
import unnamed.Snackbar;
import unnamed.SoftwareKeyboardControllerCompat;
import unnamed.StyleAccessibilityDelegate;
import unnamed.StyleCheckedListener;
import unnamed.StyleToolbar;
import unnamed.Subscription;
import unnamed.Transition;
import unnamed.TransitionManager;
import unnamed.UpdateNoteTask;
import unnamed.ViewCompat;
import unnamed.ViewInsetsCallback;
import unnamed.ViewModelKt;
import unnamed.ViewModelLazy;
import unnamed.WindowInsetsControllerCompat.Impl20;
import unnamed.WindowInsetsControllerCompat.Impl30;
import unnamed.WindowInsetsControllerCompat.Impl35;

/**
 * Holds the screen state that the lifecycle callbacks, click listeners and save logic share; most
 * fields are public, so helper classes such as the click and load callbacks receive this fragment
 * and can reach them directly.
 */
public final class NoteFragment extends Fragment {
    /**
     * Assigned in onViewCreated; onSaveInstanceState and onViewDestroyed throw if they run before
     * that assignment.
     */
    public RTManager rtManager;
    /**
     * Set by onCreateView and set back to null near the end of onViewDestroyed, so it is only
     * valid between those two callbacks.
     */
    public FragmentNoteBinding binding;
    /**
     * Resolved on first getValue; the store, factory and extras producers all come from the same
     * lazily created owner, so the view model is scoped to that owner rather than to the view.
     */
    public final ViewModelLazy noteViewModel;
    /**
     * Navigation arguments, read through getNavArgs; they carry noteId, title and content, which
     * choose the start mode in onViewCreated.
     */
    public final NavArgsLazy argsViewModel;
    /**
     * Launcher that asks the system to create an application/json document; ExportResultCallback
     * receives the chosen location.
     */
    public final ActivityResultLauncher exportLauncher;
    /**
     * When true, updateEditorState treats the note as not deleted, and onPaused skips saving.
     */
    public boolean isReadOnly;
    /**
     * True when the screen was opened with prefilled title or content; it blocks saving on pause,
     * keeps the editors non-editable and shows the import group.
     */
    public boolean isEditMode;
    /**
     * Set after the first save on pause, so that block runs only once while it stays true.
     */
    public boolean isSaved;
    /**
     * Written into the note on update or insert and compared with the stored note's flag to detect
     * a change.
     */
    public boolean isFavorite;
    /**
     * The stored note, when one exists. When it is null, saveNote treats the text as a new note
     * and inserts instead of updating.
     */
    public Note currentNote;
    public boolean isPendingSave;
    /**
     * Defaults to true and is overwritten from the is_show_title preference on each call to
     * updateEditorState; it also decides which editor gets focus.
     */
    public boolean showTitle;

    public NoteFragment() {
        super(R.layout.fragment_note);
        // Both lazies are created here but resolve their values only on first access, after the
        // fragment is attached.
        NoteFragmentProducer ownerProducer = new NoteFragmentProducer(this, 1);
        Lazy ownerLazy = LazyKt.lazy(ownerProducer);
        OwnerLazyProducer storeProducer = new OwnerLazyProducer(ownerLazy, 3);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NoteViewModel.class);
        OwnerLazyProducer extrasProducer = new OwnerLazyProducer(ownerLazy, 4);
        OwnerLazyProducer factoryProducer = new OwnerLazyProducer(ownerLazy, 5);
        // Passing the three owner-derived producers keeps the view model store, factory and
        // creation extras consistent with each other.
        noteViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NoteFragmentArgs.class), new NoteFragmentProducer(this, 0));
        // AndroidX requires activity-result registration before the fragment is created, which is
        // why it happens in the constructor rather than in a view callback.
        exportLauncher = registerForActivityResult(new CreateDocument("application/json"), new ExportResultCallback(this));
        // Title visible until the preference has been read.
        showTitle = true;
    }

    /**
     * Strip HTML tags from a string to get trimmed plain text.
     */
    public static String stripHtml(String html) {
        // Html.fromHtml turns the markup into styled text, and toString keeps only the characters;
        // for example "<p>&amp; Hi </p>" becomes "& Hi" after the trim. Used only to test whether
        // any visible text exists.
        return StringsKt.trim(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString()).toString();
    }

    /**
     * Remove trailing HTML line breaks and whitespace from the end of an HTML string.
     */
    public static String trimTrailingBreaks(String html) {
        // Remove trailing <br>, <br/>, spaces and newlines from the end
        String trimmed = Pattern.compile("(<br\\s*/?>|\\s)+$").matcher(html).replaceAll("");
        // The regex is anchored with $, so only a trailing run is removed: "a<br><br/> \n" gives
        // "a", while "a<br>b" is unchanged. The final trim also strips leading whitespace.
        return StringsKt.trim(trimmed).toString();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // rtManager is assigned only in onViewCreated. Before that, this path ends in a thrown exception
        // instead of writing state.
        RTManager rtManager = this.rtManager;
        if (rtManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rtManager");
            throw null;
        }
        String visibility;
        // The toolbar visibility is held as a number from 1 to 3 and stored under its name; any
        // other number reaches the default branch and ends in an exception.
        switch (rtManager.mToolbarVisibility) {
            case 1:
                visibility = "AUTOMATIC";
                break;
            case 2:
                visibility = "SHOW";
                break;
            case 3:
                visibility = "HIDE";
                break;
            default:
                throw null;
        }
        // These entries go into the same bundle that onViewCreated later passes to the RTManager constructor.
        bundle.putString("mToolbarVisibility", visibility);
        bundle.putBoolean("mToolbarIsVisible", rtManager.mToolbarIsVisible);
        // The active editor is stored as an int key as it stands.
        bundle.putInt("mActiveEditor", rtManager.mActiveEditor);
        Selection link = rtManager.mLinkSelection;
        // The link selection is written only when present, so an absent key means no selection was
        // pending.
        if (link != null) {
            bundle.putSerializable("mLinkSelection", link);
        }
    }

    @Override
    public final void onPaused() {
        this.mCalled = true;
        // Save the note once when paused, unless it is read-only or in edit mode
        if (!this.isReadOnly && !this.isEditMode && !this.isSaved) {
            saveNote();
            // The save above only launches work in the view model, so this flag is set before the
            // write has finished.
            this.isSaved = true;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Context context = getContext();
        RTProxyImpl rtProxy = new RTProxyImpl(getActivity());
        RTMediaFactoryImpl mediaFactory = new RTMediaFactoryImpl();
        // getExternalFilesDir may return null when shared storage is unavailable; that value is
        // passed to the media factory as it is.
        mediaFactory.storageDir = context.getExternalFilesDir(null);
        RTApi rtConfig = new RTApi(context, rtProxy, mediaFactory);
        // On first creation the bundle is null; after a recreation it holds the keys written by
        // onSaveInstanceState.
        RTManager rtManager = new RTManager(rtConfig, bundle);
        // Stored before the editors are registered, so the later cleanup in onViewDestroyed finds
        // the same manager that owns them.
        this.rtManager = rtManager;
        // Both editors go into the manager's editor map, which onViewDestroyed later walks to
        // clean up media.
        rtManager.registerEditor(this.binding.noteTitle);
        rtManager.registerEditor(this.binding.noteContent);
        // A noteId of -1 means no stored note; the title and content arguments then decide between
        // a blank note and a prefilled edit.
        int noteId = getNavArgs().noteId;
        if (noteId != -1) {
            Context prefsContext = getContext();
            // The view-only preference is read once here and captured by the load callback, so a
            // later change does not reach a callback that is already running.
            boolean viewOnly = prefsContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(prefsContext), Context.MODE_PRIVATE)
                    .getBoolean("is_view_only_mode", false);
            // Room's invalidation tracker re-runs the by-id query whenever the notes table
            // changes, so the observer can fire again after this screen's own save.
            LiveData noteLiveData = getNoteViewModel().repository.noteDao.database.getInvalidationTracker()
                    .createLiveData(new String[]{"notes"}, new GetNoteByIdCallable(noteId));
            LifecycleOwner owner = getViewLifecycleOwner();
            NoteLoadedCallback noteLoadedCallback = new NoteLoadedCallback(this, viewOnly);
            // Observing with the view lifecycle owner stops delivery once the view is destroyed,
            // before onViewDestroyed sets the binding to null.
            noteLiveData.observe(owner, new ObserverAdapter(noteLoadedCallback, 2));
        } else if (getNavArgs().title == null && getNavArgs().content == null) {
            // Blank new note: both editors start with no text.
            this.binding.noteTitle.setRichTextEditing(true, null);
            this.binding.noteContent.setRichTextEditing(true, null);
            // With no note and both flags false, isEditable is true, so the editors are focusable
            // and the keyboard may open.
            updateEditorState(null, true, false);
        } else {
            // Set before updateEditorState runs, because that method reads it: isEditable becomes
            // false, the edit button and menu hide, and the import group and close icon appear.
            this.isEditMode = true;
            this.binding.noteTitle.setRichTextEditing(true, getNavArgs().title);
            this.binding.noteContent.setRichTextEditing(true, getNavArgs().content);
            // The keyboard is not requested for prefilled text.
            updateEditorState(null, false, false);
        }
        // Applies window insets to the app bar, the content container, the note body and the
        // import button group; the last two add dimension resources as extra spacing.
        InsetsExtensions.applyInsets$default(this.binding.appBarLayout, true, false, false, 0, 504);
        InsetsExtensions.applyInsets$default(this.binding.contentContainer, false, true, false, 0, 504);
        InsetsExtensions.applyInsets$default(this.binding.noteContent, true, true, false,
                getResources().getDimensionPixelSize(R.dimen.note_container_bottom_margin), 112);
        InsetsExtensions.applyInsets$default(this.binding.buttonGroupImport, true, true, true,
                getResources().getDimensionPixelSize(R.dimen.button_group_padding), 32);
        ExtendedFloatingActionButton buttonEditNote = this.binding.buttonEditNote;
        int fabMargin = getResources().getDimensionPixelSize(R.dimen.fab_margin);
        // The edit button's insets come from a listener built with fab_margin, and the animation
        // callback below makes it move while the keyboard animates.
        MarginInsetsListener fabMarginListener = new MarginInsetsListener(fabMargin);
        ViewCompat.setOnApplyWindowInsetsListener(buttonEditNote, fabMarginListener);
        ViewCompat.setWindowInsetsAnimationCallback(buttonEditNote, new ViewInsetsCallback(buttonEditNote));
        NestedScrollView scrollView = this.binding.scrollView;
        // The scroll view and the floating toolbar get their own animation callbacks, so they also
        // react during keyboard transitions.
        ViewCompat.setWindowInsetsAnimationCallback(scrollView, new ScrollViewInsetsCallback(scrollView));
        FloatingToolbarLayout floatingToolbar = this.binding.floatingToolbar;
        ViewCompat.setWindowInsetsAnimationCallback(floatingToolbar, new ViewInsetsCallback(floatingToolbar));
        // Bottom button group padding uses the same dimension as the import group.
        InsetsExtensions.applyInsets$default(this.binding.buttonGroupBottom, false, false, false,
                getResources().getDimensionPixelSize(R.dimen.button_group_padding), 46);
        MaterialButton styleBold = this.binding.styleBold;
        MaterialButton styleItalic = this.binding.styleItalic;
        MaterialButton styleUnderline = this.binding.styleUnderline;
        Iterable<RTEditText> editors = CollectionsKt.listOf(new RTEditText[]{this.binding.noteTitle, this.binding.noteContent});
        // One StyleToolbar shares the manager and all three buttons, so any button's listener can
        // reach the others and the editors.
        StyleToolbar styleToolbar = new StyleToolbar();
        styleToolbar.rtManager = rtManager;
        styleToolbar.boldButton = styleBold;
        styleToolbar.italicButton = styleItalic;
        styleToolbar.underlineButton = styleUnderline;
        styleBold.setOnClickListener(new EffectClickListener(Typeface.BOLD, styleToolbar, styleBold, Effects.BOLD, 1));
        styleItalic.setOnClickListener(new EffectClickListener(Typeface.ITALIC, styleToolbar, styleItalic, Effects.ITALIC, 1));
        // Typeface defines BOLD and ITALIC styles but no underline style, so the underline
        // listener gets null in that slot and relies on its effect alone.
        styleUnderline.setOnClickListener(new EffectClickListener(null, styleToolbar, styleUnderline, Effects.UNDERLINE, 1));
        for (RTEditText editor : editors) {
            // Each editor gets its own delegate, which receives the shared toolbar and that
            // editor.
            editor.setAccessibilityDelegate(new StyleAccessibilityDelegate(styleToolbar, editor));
        }
        // One action and one text watcher are created and shared by every button and editor below.
        FormattingChangedAction formattingChangedAction = new FormattingChangedAction(this, 1);
        NoteTextWatcher textWatcher = new NoteTextWatcher(1, this);
        for (MaterialButton materialButton : CollectionsKt.listOf(new MaterialButton[]{
                this.binding.styleBold, this.binding.styleItalic, this.binding.styleUnderline})) {
            // Added straight to the button's listener list, so it runs alongside any listener
            // already present.
            materialButton.onCheckedChangeListeners.add(new StyleCheckedListener(this, formattingChangedAction));
        }
        for (RTEditText editor : CollectionsKt.listOf(new RTEditText[]{
                this.binding.noteTitle, this.binding.noteContent})) {
            // Both editors report their text changes to the same watcher instance.
            editor.addTextChangedListener(textWatcher);
        }
        this.binding.scrollView.setOnScrollChangeListener(new NoteScrollListener(this));
        // The integer picks which action the shared listener class runs for this view; each wired
        // view uses a different value.
        this.binding.buttonEditNote.setOnClickListener(new NoteClickListener(this, 0));
        this.binding.buttonSave.setOnClickListener(new NoteClickListener(this, 1));
        this.binding.topAppBar.setNavigationOnClickListener(new NoteClickListener(this, 2));
        this.binding.buttonDeletePermanently.setOnClickListener(new NoteClickListener(this, 3));
        this.binding.buttonRestore.setOnClickListener(new NoteClickListener(this, 4));
        this.binding.buttonBack.setOnClickListener(new NoteClickListener(this, 5));
        this.binding.buttonImport.setOnClickListener(new NoteClickListener(this, 6));
        this.binding.buttonMenu.setOnClickListener(new NoteClickListener(this, 7));
    }

    /**
     * Exits the note screen and returns to the previous screen.
     */
    public final void exitNote() {
        // Ends delayed transitions that are still running on the container holding this view, such
        // as one begun by setEditButtonVisible, before navigation removes the view.
        TransitionManager.endTransitions((ViewGroup) this.binding.root.getParent());
        NavController.findNavController(this).navigateUp();
    }

    public final NoteFragmentArgs getNavArgs() {
        // NavArgsLazy parses the arguments on first access and returns the cached object
        // afterwards.
        return (NoteFragmentArgs) argsViewModel.getValue();
    }

    public final NoteViewModel getNoteViewModel() {
        // The first call creates or fetches the view model through the producers set up in the
        // constructor.
        return (NoteViewModel) noteViewModel.getValue();
    }

    /**
     * Save the current note to the database.
     * Only saves if title, content or favorite status changed from the original.
     */
    public final void saveNote() {
        // Get raw HTML from RTEditText fields first
        String titleHtml = this.binding.noteTitle.getText(RTFormat.HTML);
        // Both fields are read as HTML, so formatting is part of what gets compared and stored.
        String contentHtml = this.binding.noteContent.getText(RTFormat.HTML);

        // Check if HTML contains visible text before trimming breaks
        String titlePlainText = stripHtml(titleHtml);
        // When StringsKt.isBlank holds for the visible text, the stored field becomes "" and drops any
        // leftover markup such as "<br>". Otherwise the HTML is kept with trailing breaks trimmed.
        String normalizedTitle = StringsKt.isBlank(titlePlainText) ? "" : trimTrailingBreaks(titleHtml);
        // Content follows the same rule as the title.
        String contentPlainText = stripHtml(contentHtml);
        String normalizedContent = StringsKt.isBlank(contentPlainText) ? "" : trimTrailingBreaks(contentHtml);

        // One timestamp is used for both the update and the insert.
        long currentTime = System.currentTimeMillis();
        Note note = this.currentNote;
        if (note != null) {
            // Existing note - check if content or favorite status has changed
            if (Intrinsics.areEqual(note.title, normalizedTitle) &&
                Intrinsics.areEqual(note.content, normalizedContent) &&
                note.isFavorite == this.isFavorite) {
                // Nothing changed, skip the update
                return;
            }

            // Data has changed, update
            NoteViewModel noteViewModel = getNoteViewModel();
            Note note2 = this.currentNote;
            // Also update favorite status
            Note updatedNote = Note.copy$default(note2, normalizedTitle, normalizedContent, currentTime, false, this.isFavorite, 17);
            // Launched in viewModelScope, so the write runs asynchronously, outlives this view,
            // and is cancelled only if the view model is cleared.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(noteViewModel), null, new UpdateNoteTask(updatedNote, noteViewModel, null), 3);
        } else {
            // New note - check if there's content to save
            if (!StringsKt.isBlank(titlePlainText) || !StringsKt.isBlank(contentPlainText)) {
                // Has content, create new note with favorite status
                NoteViewModel noteViewModel2 = getNoteViewModel();
                boolean favorite = this.isFavorite;
                if ((normalizedTitle == null || StringsKt.isBlank(normalizedTitle)) &&
                        (normalizedContent == null || StringsKt.isBlank(normalizedContent))) {
                    return;
                } else {
                    // A field whose visible text is blank is stored as "": with a blank title and
                    // content "<p>x</p><br>", the insert gets "" and "<p>x</p>".
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(noteViewModel2), null, new InsertNoteTask(noteViewModel2, normalizedTitle, normalizedContent, currentTime, favorite, null), 3);
                }
            }
        }
    }

    public final void setEditButtonVisible(boolean visible) {
        FadeProvider fade = new FadeProvider();
        fade.incomingStartAlpha = 0.3F;
        ScaleProvider scale = new ScaleProvider(true);
        scale.scaleOnDisappear = false;
        scale.incomingStartScale = 0.8F;
        Transition transition = new MaterialFade(fade, scale);
        // Showing takes 150 ms and hiding 84 ms, with the fade starting at alpha 0.3 and the scale
        // at 0.8 for the incoming view, and no scaling when the view disappears.
        transition.duration = visible ? 150L : 84L;
        // Animates the next layout change under the root, so the visibility change below must
        // follow this call.
        TransitionManager.beginDelayedTransition(this.binding.root, transition);
        // Uses INVISIBLE rather than GONE, so the save button keeps its space and the layout
        // does not shift. Only the save button's visibility changes here.
        this.binding.buttonSave.setVisibility(!visible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Show a result to the user after the export is complete
     * @param error The error message, or null if the export succeeded
     */
    public final void showExportResult(String error) {
        String message;
        if (error != null) {
            // For example, an error "disk full" gives the error_occured text, then ": disk full".
            message = getString(R.string.error_occured) + ": " + error;
        } else {
            message = getString(R.string.export_success);
        }
        Snackbar snackbar = Snackbar.make(this.binding.root, message);
        // The snackbar is anchored to the floating toolbar so that it is placed relative to the
        // toolbar.
        snackbar.setAnchorView(this.binding.floatingToolbar);
        snackbar.show();
    }

    public final void updateEditorState(Note note, boolean showKeyboard, boolean viewOnly) {
        // A read-only screen never counts as deleted, so it keeps the edit controls; a deleted
        // note on a normal screen disables both editors.
        boolean isDeleted = !this.isReadOnly && note != null && note.isDeleted;
        // Editing needs all three conditions false; for a blank new note (null, not view-only, not
        // edit mode) this is true.
        boolean isEditable = !viewOnly && !this.isEditMode && !isDeleted;
        for (RTEditText editor : CollectionsKt.listOf(new RTEditText[]{
                this.binding.noteTitle, this.binding.noteContent})) {
            // A deleted note disables the editors outright, while in view-only or edit mode they
            // stay enabled but cannot take focus, clicks or a cursor.
            editor.setEnabled(!isDeleted);
            editor.setFocusable(isEditable);
            editor.setFocusableInTouchMode(isEditable);
            editor.setClickable(isEditable);
            editor.setCursorVisible(isEditable);
        }
        // The edit button and menu appear only for a non-deleted note outside edit mode.
        this.binding.buttonEditNote.setVisibility(isDeleted || this.isEditMode ? View.GONE : View.VISIBLE);
        this.binding.buttonMenu.setVisibility(this.isEditMode || isDeleted ? View.GONE : View.VISIBLE);
        // The formatting toolbar is shown only while the editors can be edited.
        this.binding.floatingToolbar.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        // The bottom group appears only for a deleted note outside edit mode. It is the group
        // whose delete-permanently and restore buttons are wired in onViewCreated.
        this.binding.buttonGroupBottom.setVisibility(isDeleted && !this.isEditMode ? View.VISIBLE : View.GONE);
        // The menu group follows the same rule as the edit button.
        this.binding.buttonGroupMenu.setVisibility(isDeleted || this.isEditMode ? View.GONE : View.VISIBLE);
        if (isEditable) {
            this.binding.buttonEditNote.performMotion(2);
            this.binding.buttonEditNote.performMotion(1);
        }
        Context titleContext = getContext();
        // Read again on each call, so a changed preference takes effect the next time the state is
        // refreshed.
        this.showTitle = titleContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(titleContext), Context.MODE_PRIVATE).getBoolean("is_show_title", true);
        // This only hides the title and divider and shows the spacer; when the preference is true,
        // the visibility is left as it was.
        if (!this.showTitle) {
            this.binding.noteTitle.setVisibility(View.GONE);
            this.binding.titleDivider.setVisibility(View.GONE);
            this.binding.noteContentSpacing.setVisibility(View.VISIBLE);
        }
        Context keyboardContext = getContext();
        boolean showKeyboardPref = keyboardContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(keyboardContext), Context.MODE_PRIVATE)
                .getBoolean("is_show_keyboard", true);
        // The keyboard opens only when editing is possible, the caller asked for it and the
        // is_show_keyboard preference allows it.
        if (isEditable && showKeyboard && showKeyboardPref) {
            Context focusContext = getContext();
            boolean focusOnContent = focusContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(focusContext), Context.MODE_PRIVATE)
                    .getBoolean("is_focus_on_content", false);
            View focusTarget;
            // The title gets focus unless it is hidden or the is_focus_on_content preference is
            // set.
            if (this.showTitle && !focusOnContent) {
                focusTarget = this.binding.noteTitle;
            } else {
                focusTarget = this.binding.noteContent;
            }
            focusTarget.requestFocus();
            Window window = getActivity().getWindow();
            SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(focusTarget);
            // Chooses the insets-controller implementation by API level: one from API 35
            // (VANILLA_ICE_CREAM), one from API 30 (R), and the oldest one below that.
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new Impl35(window, keyboardController)
                    : sdkInt >= Build.VERSION_CODES.R ? new Impl30(window, keyboardController)
                    : new Impl20(window, keyboardController)).show();
        }
        if (this.isEditMode) {
            String title = getNavArgs().title;
            // Hints replace empty argument text, so a blank prefilled field still shows a prompt.
            if (title == null || StringsKt.isBlank(title)) {
                this.binding.noteTitle.setHint(getString(R.string.empty_title));
            }
            String content = getNavArgs().content;
            if (content == null || StringsKt.isBlank(content)) {
                this.binding.noteContent.setHint(getString(R.string.empty_content));
            }
            this.binding.buttonGroupImport.setVisibility(View.VISIBLE);
            this.binding.topAppBar.setNavigationIcon(getContext().getDrawable(R.drawable.close_24px));
            // Returns early so the non-edit settings below do not override the edit-mode icon and
            // import group.
            return;
        }
        this.binding.buttonGroupImport.setVisibility(View.GONE);
        this.binding.topAppBar.setNavigationIcon(getContext().getDrawable(R.drawable.arrow_back_24px));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_note, viewGroup, false);
        // id always holds the view being looked up, so the exception below names the first one
        // missing from the layout.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = view.findViewById(R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.button_back;
            MaterialButton buttonBack = view.findViewById(R.id.button_back);
            if (buttonBack != null) {
                id = R.id.button_delete_permanently;
                MaterialButton buttonDeletePermanently = view.findViewById(R.id.button_delete_permanently);
                if (buttonDeletePermanently != null) {
                    id = R.id.button_edit_note;
                    ExtendedFloatingActionButton buttonEditNote = view.findViewById(R.id.button_edit_note);
                    if (buttonEditNote != null) {
                        id = R.id.button_group_bottom;
                        MaterialButtonGroup buttonGroupBottom = view.findViewById(R.id.button_group_bottom);
                        if (buttonGroupBottom != null) {
                            id = R.id.button_group_import;
                            MaterialButtonGroup buttonGroupImport = view.findViewById(R.id.button_group_import);
                            if (buttonGroupImport != null) {
                                id = R.id.button_group_menu;
                                MaterialButtonGroup buttonGroupMenu = view.findViewById(R.id.button_group_menu);
                                if (buttonGroupMenu != null) {
                                    id = R.id.button_import;
                                    MaterialButton buttonImport = view.findViewById(R.id.button_import);
                                    if (buttonImport != null) {
                                        id = R.id.button_menu;
                                        MaterialButton buttonMenu = view.findViewById(R.id.button_menu);
                                        if (buttonMenu != null) {
                                            id = R.id.button_restore;
                                            MaterialButton buttonRestore = view.findViewById(R.id.button_restore);
                                            if (buttonRestore != null) {
                                                id = R.id.button_save;
                                                MaterialButton buttonSave = view.findViewById(R.id.button_save);
                                                if (buttonSave != null) {
                                                    id = R.id.content_container;
                                                    ConstraintLayout contentContainer = view.findViewById(R.id.content_container);
                                                    if (contentContainer != null) {
                                                        id = R.id.floating_toolbar;
                                                        FloatingToolbarLayout floatingToolbar = view.findViewById(R.id.floating_toolbar);
                                                        if (floatingToolbar != null) {
                                                            id = R.id.note_content;
                                                            RTEditText noteContent = view.findViewById(R.id.note_content);
                                                            if (noteContent != null) {
                                                                id = R.id.note_content_spacing;
                                                                Space noteContentSpacing = view.findViewById(R.id.note_content_spacing);
                                                                if (noteContentSpacing != null) {
                                                                    id = R.id.note_title;
                                                                    RTEditText noteTitle = view.findViewById(R.id.note_title);
                                                                    if (noteTitle != null) {
                                                                        id = R.id.scroll_view;
                                                                        NestedScrollView scrollView = view.findViewById(R.id.scroll_view);
                                                                        if (scrollView != null) {
                                                                            id = R.id.style_bold;
                                                                            MaterialButton styleBold = view.findViewById(R.id.style_bold);
                                                                            if (styleBold != null) {
                                                                                id = R.id.style_italic;
                                                                                MaterialButton styleItalic = view.findViewById(R.id.style_italic);
                                                                                if (styleItalic != null) {
                                                                                    id = R.id.style_underline;
                                                                                    MaterialButton styleUnderline = view.findViewById(R.id.style_underline);
                                                                                    if (styleUnderline != null) {
                                                                                        id = R.id.title_divider;
                                                                                        MaterialDivider titleDivider = view.findViewById(R.id.title_divider);
                                                                                        if (titleDivider != null) {
                                                                                            id = R.id.top_app_bar;
                                                                                            MaterialToolbar topAppBar = view.findViewById(R.id.top_app_bar);
                                                                                            if (topAppBar != null) {
                                                                                                // The root is cast to CoordinatorLayout, so the
                                                                                                // layout's top element must be one.
                                                                                                this.binding = new FragmentNoteBinding((CoordinatorLayout) view, appBarLayout, buttonBack, buttonDeletePermanently, buttonEditNote, buttonGroupBottom, buttonGroupImport, buttonGroupMenu, buttonImport, buttonMenu, buttonRestore, buttonSave, contentContainer, floatingToolbar, noteContent, noteContentSpacing, noteTitle, scrollView, styleBold, styleItalic, styleUnderline, titleDivider, topAppBar);
                                                                                                return this.binding.root;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package, type and entry name of the missing id, which is added
        // to the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewDestroyed() {
        this.mCalled = true;
        RTManager rtManager = this.rtManager;
        if (rtManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rtManager");
            throw null;
        }
        // Whether the activity is finishing chooses which media set is kept below.
        boolean isActivityFinishing = getActivity().isFinishing();
        // Unregister the rich text manager from the event bus
        EventBus eventBus = EventBus.getDefault();
        // Locking on the bus object guards both of its maps while entries are removed.
        synchronized (eventBus) {
            // eventBus.typesBySubscriber maps a subscriber to the event types it registered for. eventBus.subscriptionsByEventType maps
            // each event type to its subscription list. Only entries whose subscriber is this
            // rtManager are removed.
            List subscribedTypes = (List) eventBus.typesBySubscriber.get(rtManager);
            if (subscribedTypes != null) {
                for (Class eventType : (List<Class>) subscribedTypes) {
                    // Each subscription list is shared by all subscribers of that event type, so
                    // entries belonging to other subscribers are left in place.
                    List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            Subscription subscription = (Subscription) subscriptions.get(i);
                            if (subscription.subscriber == rtManager) {
                                subscription.active = false;
                                // After a removal the next entry moves into slot i, so i and size
                                // are decreased: for [rt, rt, other], both rt entries are removed
                                // and the loop ends with only "other" checked.
                                subscriptions.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }
                // Removing the subscriber's key stops it from being found here again.
                eventBus.typesBySubscriber.remove(rtManager);
            } else {
                // Reached when the manager had no registered types, for example if it never
                // subscribed.
                eventBus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(RTManager.class));
            }
        }
        for (RTEditText editor : rtManager.mEditors.values()) {
            // The editor's listener is cleared before its media is examined.
            editor.mListener = null;
            Set originalMedia = editor.mOriginalMedia;
            HashSet currentMedia = new HashSet<>();
            Editable text = editor.getText();
            // Collects the media still referenced by spans in the editor's current text.
            for (MediaSpan mediaSpan : text.getSpans(0, text.length(), MediaSpan.class)) {
                currentMedia.add(mediaSpan.getMedia());
            }
            // Media that may have to be deleted, and media that must be kept
            Set mediaToCheck = isActivityFinishing ? originalMedia : currentMedia;
            // Entries in editor.mAddedMedia are always candidates for deletion. They are kept only if they
            // are in the keep set chosen above.
            mediaToCheck.addAll(editor.mAddedMedia);
            // Finishing: media from the original or added sets is deleted unless the text still
            // uses it. Not finishing: media in the text or added set is deleted unless it was in
            // the original set.
            Set mediaToKeep = isActivityFinishing ? currentMedia : originalMedia;
            for (RTMedia media : (Set<RTMedia>) mediaToCheck) {
                if (!mediaToKeep.contains(media)) {
                    // Media is cast to RTMediaImpl to read its path; entries with no path are
                    // skipped, and the result of delete is ignored.
                    String path = ((RTMediaImpl) media).filePath;
                    if (path != null) {
                        new File(path).delete();
                    }
                }
            }
        }
        // Editors are dropped from the manager after their media has been processed.
        rtManager.mEditors.clear();
        Iterator toolbars = rtManager.mToolbars.values().iterator();
        // If any toolbar is still registered, stillRegistered is called and the method returns
        // before the toolbars, the API reference and the binding are cleared.
        if (toolbars.hasNext()) {
            toolbars.next();
            RTToolbars.stillRegistered();
            return;
        }
        rtManager.mToolbars.clear();
        // The API reference is released together with the toolbars.
        rtManager.mRTApi = null;
        // The binding is cleared last. Any later use of it before onCreateView runs again throws
        // NullPointerException.
        this.binding = null;
    }
}
