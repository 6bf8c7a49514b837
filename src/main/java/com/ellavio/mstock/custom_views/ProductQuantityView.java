/*
 * A compound widget that shows a whole-number quantity between a plus and a minus button and keeps
 * the value within 0..9999. init inflates the layout once and reads a starting quantity, a
 * read-only flag and a text style from XML attributes. It then either wires the buttons and a text
 * watcher through enableEditing or hides the buttons through disableEditing. Button clicks go
 * through setQuantity, which clamps the value, rewrites the text and notifies the listener. Typed
 * text goes through the watcher into setQuantityFromText, which clamps and stores the value
 * without notifying. The textChangesEnabled flag, shared by setQuantity and the watcher, stops
 * text written by the code from being parsed back.
 */
package com.ellavio.mstock.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellavio.mstock.R;

public class ProductQuantityView extends LinearLayout {

    private View plusButton;
    private View minusButton;
    private CustomEditText quantityEditText;
    /**
     * Current value shown in the edit text; setQuantity and setQuantityFromText store it only
     * after clamping into minQuantity..maxQuantity.
     */
    private int quantity = 0;
    private final int minQuantity = 0;
    private final int maxQuantity = 9999;
    private OnQuantityChangeListener quantityListener;
    /**
     * Created lazily in enableEditing and then reused, so a single watcher instance is the one
     * registered on the edit text.
     */
    private TextWatcher textWatcher;
    /**
     * One-shot switch: setQuantity clears it just before rewriting the text, and the watcher's
     * next onTextChanged skips parsing and sets it back to true.
     */
    private boolean textChangesEnabled = true;

    public interface OnQuantityChangeListener{
        /**
         * Receives an updated quantity event. Fires after every plus and minus click.
         * Does not fire on manual change of text.
         * @param quantity current value for quantity.
         */
        void onQuantityChanged(final int quantity);

        /**
         * Fires every time the quantity loses focus.
         * @param quantity current value for quantity.
         */
        void onQuantityFocusLost(final int quantity);

        /**
         * Fires every time the quantity is clicked.
         */
        void onQuantityEditClicked();
    }

    /**
     * Two-argument form used for XML inflation; attrs may be null, in which case init skips
     * attribute reading and enables editing.
     */
    public ProductQuantityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        LayoutInflater inflator =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout root's own layout parameters are dropped;
        // addView then supplies -2 (wrap content) for both width and height.
        View view = inflator.inflate(R.layout.product_quantity_view, null);
        quantityEditText = view.findViewById(R.id.quantity_edit_text);
        plusButton = view.findViewById(R.id.plusQuantityButton);
        minusButton = view.findViewById(R.id.minusQuantityButton);
        addView(view, -2, -2);
        boolean disabled;
        if (attrs != null) {
            // Attributes are read by styleable index: index 0 becomes the starting quantity, index
            // 1 the read-only flag and index 2 a text style code.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProductQuantityView,
                    0, 0);
            try{
                quantity = a.getInt(0, 0);
                disabled = a.getBoolean(1, false);
                // Code 1 gives bold, 2 italic and 3 bold-italic; 0 or any other value leaves the
                // typeface as the layout set it, and a null typeface keeps the default family with
                // only the style changed.
                switch (a.getInt(2, 0)){
                    case 0:
                        break;
                    case 1:
                        quantityEditText.setTypeface(null, Typeface.BOLD);
                        break;
                    case 2:
                        quantityEditText.setTypeface(null, Typeface.ITALIC);
                        break;
                    case 3:
                        quantityEditText.setTypeface(null, Typeface.BOLD_ITALIC);
                        break;
                }
                // Written before the watcher is attached, so this text is not parsed back.
                quantityEditText.setText(String.valueOf(quantity));
            }finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                a.recycle();
            }
            if (disabled){
                disableEditing();
            }else {
                enableEditing();
            }
        } else {
            enableEditing();
        }
        // In the editable case the watcher is attached by now and textChangesEnabled is still
        // true, so the watcher parses this text and stores it through setQuantityFromText.
        updateQuantityText();
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Clamps into 0..9999, stores, redraws the text and calls onQuantityChanged only when notify
     * is true and a listener is set; for example setQuantity(-5, true) stores 0, shows "0" and
     * reports 0.
     */
    public void setQuantity(int quantity, boolean notify) {
        if(quantity < minQuantity){
            quantity = minQuantity;
        }
        if(quantity > maxQuantity){
            quantity = maxQuantity;
        }
        this.quantity = quantity;
        // Must come before updateQuantityText so that the watcher ignores this change to the text
        // instead of parsing it again.
        textChangesEnabled = false;
        updateQuantityText();
        if(quantityListener != null && notify){
            quantityListener.onQuantityChanged(this.quantity);
        }
    }

    /**
     * Increments and then clamps, so at 9999 the value stays 9999 and the listener is still told
     * 9999.
     */
    private void onPlusClick(View v){
        quantity++;
        setQuantity(quantity, true);
        // Places the cursor after the last character of the rewritten text.
        quantityEditText.setSelection(quantityEditText.getText().length());
    }

    /**
     * At 0 the decrement to -1 is clamped back to 0, and the listener still receives 0.
     */
    private void onMinusClick(View v){
        quantity--;
        setQuantity(quantity, true);
        quantityEditText.setSelection(quantityEditText.getText().length());
    }

    private void onEditClick(View v){
        if(quantityListener != null){
            quantityListener.onQuantityEditClicked();
        }
    }

    /**
     * Reports the stored quantity only when focus is lost; gaining focus does nothing.
     */
    private void onEditFocusChange(View v, boolean hasFocus){
        if(quantityListener != null){
            if(!hasFocus){
                quantityListener.onQuantityFocusLost(quantity);
            }
        }
    }

    /**
     * Attaches the click handlers to both buttons and the edit text, registers the shared text
     * watcher, sets the focus handler and applies the editable background.
     */
    private void enableEditing(){
        plusButton.setOnClickListener(this::onPlusClick);
        minusButton.setOnClickListener(this::onMinusClick);
        if(textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A cleared flag means setQuantity wrote this text, so parsing is skipped and
                    // the flag is re-armed for the next user edit.
                    if(textChangesEnabled) {
                        // Empty text counts as zero.
                        if (s == null || s.length() == 0) {
                            setQuantityFromText(0);
                            return;
                        }
                        try {
                            // Values above 9999 are clamped by setQuantityFromText; for example,
                            // typing 12000 stores 9999.
                            int quantity = Integer.parseInt(s.toString());
                            setQuantityFromText(quantity);
                        } catch (NumberFormatException ex) {
                            // Here quantity is the view's field, because the local declared inside
                            // try is out of scope, so text that is not a valid int (such as a
                            // number past Integer.MAX_VALUE) keeps the last stored value.
                            setQuantityFromText(quantity);//stay with last value
                            ex.printStackTrace();
                        }
                    }else{
                        textChangesEnabled = true;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        quantityEditText.addTextChangedListener(textWatcher);
        quantityEditText.setBackgroundResource(R.drawable.edit_text_bg_primary);
        quantityEditText.setOnClickListener(this::onEditClick);
        quantityEditText.setOnFocusChangeListener(this::onEditFocusChange);
    }

    /**
     * Makes the field unfocusable, hides both buttons with INVISIBLE so they keep their space,
     * drops their click handlers and removes the background by passing resource 0; no text watcher
     * is attached on this path.
     */
    private void disableEditing(){
        quantityEditText.setFocusable(false);
        quantityEditText.setFocusableInTouchMode(false);
        plusButton.setVisibility(View.INVISIBLE);
        minusButton.setVisibility(View.INVISIBLE);
        plusButton.setOnClickListener(null);
        minusButton.setOnClickListener(null);
        quantityEditText.setBackgroundResource(0);
    }

    private void updateQuantityText(){
        quantityEditText.setText(String.valueOf(quantity));
    }

    /**
     * Clamps and stores like setQuantity but neither rewrites the text nor notifies the listener.
     */
    private void setQuantityFromText(int quantity){
        if(quantity < minQuantity){
            quantity = minQuantity;
        }
        if(quantity > maxQuantity){
            quantity = maxQuantity;
        }
        this.quantity = quantity;
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null stops all callbacks.
     */
    public void setOnQuantityChangeListener(OnQuantityChangeListener quantityListener) {
        this.quantityListener = quantityListener;
    }
}
