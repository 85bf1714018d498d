// Stand-in for Calligraphy's CalligraphyContextWrapper: its LayoutInflater gives each inflated
// TextView the font its fontPath attribute names (an asset path).
package uk.co.chrisjenx.calligraphy;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class CalligraphyContextWrapper extends ContextWrapper implements LayoutInflater.Factory2 {
    private LayoutInflater inflater;

    private CalligraphyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context base) {
        return new CalligraphyContextWrapper(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return super.getSystemService(name);
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            inflater.setFactory2(this);
        }
        return inflater;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view;
        try {
            view = inflater.createView(context, name, name.indexOf('.') < 0 ? "android.widget." : null, attrs);
        } catch (ClassNotFoundException e) {
            return null; // not a widget (View, fragment, ...): the inflater itself makes it
        }
        int fontPath = getResources().getIdentifier("fontPath", "attr", getPackageName());
        if (view instanceof TextView && fontPath != 0) {
            // Reads fontPath from the view's own attributes only, with no default font and no
            // lookup in styles, text appearances or the theme, all of which the real library also
            // uses.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {fontPath});
            String path = a.getString(0);
            a.recycle();
            if (path != null) {
                ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), path));
            }
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
