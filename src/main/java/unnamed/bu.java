package unnamed;

import android.net.Uri;

import java.util.function.Consumer;
public final class bu {
    public final ja fragment;
    public final z1 contract;
    public final Consumer<Uri> callback;

    public bu(ja fragment, z1 contract, Consumer<Uri> callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        fragment.startActivityForResult(contract.b((String) input), 1);
    }
}
