package unnamed;

import org.telvaria.nouto.ui.fragments.NoteFragment;

import java.util.function.Supplier;

/** Kind 0 gives the fragment's arguments, kind 1 the fragment as the view models' owner. */
public final class NoteFragmentProducer implements Supplier<Object> {
    public final NoteFragment fragment;
    public final int kind;

    public NoteFragmentProducer(NoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? fragment.getArguments() : fragment;
    }
}
