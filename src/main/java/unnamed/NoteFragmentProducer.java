/*
 * Function0 that returns the fragment's argument bundle for kind 0. Every other kind returns the
 * fragment itself, so one class serves both as the arguments producer and as the owner producer.
 */
package unnamed;

import org.telvaria.nouto.ui.fragments.NoteFragment;

import kotlin.jvm.functions.Function0;

/** Kind 0 gives the fragment's arguments, kind 1 the fragment as the view models' owner. */
public final class NoteFragmentProducer implements Function0<Object> {
    public final NoteFragment fragment;
    public final int kind;

    public NoteFragmentProducer(NoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? fragment.getArguments() : fragment;
    }
}
