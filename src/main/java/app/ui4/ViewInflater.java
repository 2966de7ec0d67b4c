/*
 * Builds views during layout inflation. createView loads a named View subclass by reflection and
 * caches its two-argument constructor in a static map that every instance shares. The create
 * methods below build appcompat widgets straight from a context and attribute set.
 */
package app.ui4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.AttrIds;

import java.lang.reflect.Constructor;

public class ViewInflater {
    /**
     * These are the parameter types looked up at construction time. A class without a public
     * (Context, AttributeSet) constructor makes getConstructor throw, so createView returns null.
     */
    public static final Class[] constructorSignature = {Context.class, AttributeSet.class};
    public static final int[] onClickAttrs = {android.R.attr.onClick};
    public static final String[] classPrefixes = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * The cache is static, so a constructor found once is reused by every ViewInflater. It is
     * keyed by the bare name, not the prefixed class name.
     */
    public static final androidx.collection.SimpleArrayMap constructorCache = new androidx.collection.SimpleArrayMap(0);
    /**
     * This array is passed whole to newInstance, so it must hold a Context and an AttributeSet in
     * that order.
     */
    public final Object[] constructorArgs = new Object[2];

    // Loads the (optionally prefixed) view class, caches its (Context, AttributeSet) constructor; null on any failure.
    public final View createView(Context context, String name, String prefix) {
        androidx.collection.SimpleArrayMap cache = constructorCache;
        Constructor constructor = (Constructor) cache.get(name);
        try {
            if (constructor == null) {
                // For example, "TextView" with prefix "android.widget." loads
                // android.widget.TextView, while a null prefix uses the name as is. asSubclass
                // throws for a non-View class.
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader()).asSubclass(View.class).getConstructor(constructorSignature);
                cache.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }

    public androidx.appcompat.widget.AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        // Unlike the other factories, this one passes autoCompleteTextViewStyle as the default
        // style attribute.
        return new androidx.appcompat.widget.AppCompatAutoCompleteTextView(context, attributeSet, AttrIds.autoCompleteTextViewStyle);
    }

    public AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        return new AppCompatButton(context, attributeSet);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new AppCompatCheckBox(context, attributeSet);
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attributeSet) {
        return new AppCompatRadioButton(context, attributeSet);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }
}
