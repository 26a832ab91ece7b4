package unnamed;

import android.content.Intent;
public final class z1 {
    public final String a;

    public z1(String mimeType) {
        a = mimeType;
    }

    public Intent b(String name) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(a)
                .putExtra(Intent.EXTRA_TITLE, name);
    }
}
