// Stand-in for Google's +1 button: a plain button that keeps, as its tag, the address it is to +1.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
    }

    /**
     * Ignores requestCode, which the real button uses for its result.
     */
    public void initialize(String url, int requestCode) {
        setTag(url);
    }
}
