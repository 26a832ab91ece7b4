// Stand-in for RTEditor's UnderlineSpan: the framework's UnderlineSpan.
package com.onegravity.rteditor.spans;

public class UnderlineSpan extends android.text.style.UnderlineSpan {
}
