/*
 * Provides a six-digit code entry made of six one-character cells inflated from a layout. Focus
 * moves right as digits are typed, and moves left on delete when a cell is empty or the cursor is
 * at its start. After every text change, the optional APStateChangedCallback is told whether all
 * cells are filled. A six-digit string fills all cells through fillCells when it is inserted into
 * a cell in one go, chosen from the paste menu, or copied to the system clipboard while the view
 * is attached. The clipboard listener is added on attach and removed on detach, using the same
 * stored instance both times.
 */
package pl.teldator.autopay.sdk.views.blik.code;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.teldator.autopay.sdk.R;
import pl.teldator.autopay.sdk.utils.APLog;

public final class APBlikCodeView extends LinearLayout {

    /**
     * Filled in order, cell 1 to cell 6, during construction. getCode and fillCells depend on that
     * order.
     */
    public final List<APBlikCellView> cells = new ArrayList<>();

    /**
     * May be null. The text watcher checks for null before reporting.
     */
    public APStateChangedCallback stateChangedCallback;
    public ClipboardManager clipboardManager;
    /**
     * Captured from the first cell before any focus change makes hints transparent. resetHint
     * restores this value on every cell.
     */
    public ColorStateList hintColors = null;

    // Same instance for adding and removing the clipboard listener
    private final ClipboardManager.OnPrimaryClipChangedListener clipChangedListener = this::pasteClipboard;

    public APBlikCodeView(Context context) {
        super(context);
        initCells(context);
    }

    public APBlikCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCells(context);
    }

    public APBlikCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCells(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public APBlikCodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initCells(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fetched again on each attach, and the listener is added only when the service exists.
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
            // Cleared so that isClipboardInvalid reports invalid while the view is detached.
            clipboardManager = null;
        }
    }

    public void setStateChangedCallback(APStateChangedCallback stateChangedCallback) {
        this.stateChangedCallback = stateChangedCallback;
    }

    public void setEnable(boolean enable) {
        for (APBlikCellView cellView : cells) cellView.setEnabled(enable);
    }

    public void setTextSize(@Dimension int size) {
        for (APBlikCellView cellView : cells) cellView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextColor(@ColorInt int color) {
        for (APBlikCellView cellView : cells) cellView.setTextColor(color);
    }

    public void setCursorDrawable(@DrawableRes int res) {
        for (APBlikCellView cell : cells) {
            try {
                // setTextCursorDrawable is available from API 29. Older versions write TextView's
                // private cursor resource field by reflection. A failure is logged, and the loop
                // continues with the next cell.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    cell.setTextCursorDrawable(res);
                } else {
                    Field cursorField = TextView.class.getDeclaredField("mCursorDrawableRes");
                    cursorField.setAccessible(true);
                    cursorField.set(cell, res);
                }
            } catch (Exception e) {
                APLog.e("APBlikCodeView", "Problem while setting cursor color: ", e);
            }
        }
    }

    public void setCellBackgroundColor(@ColorInt int color) {
        for (APBlikCellView cell : cells) {
            // SRC_ATOP tints the existing background while keeping its shape and alpha.
            cell.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setCellBackgroundDrawable(Drawable drawable) {
        for (APBlikCellView cell : cells) {
            // The same Drawable instance is set as the background of every cell.
            cell.setBackground(drawable);
        }
    }

    public void setCellPadding(@Dimension int padding) {
        for (APBlikCellView cell : cells) {
            cell.setPadding(padding, padding, padding, padding);
        }
    }

    public void clear() {
        for (APBlikCellView cellView : cells) {
            // Text is cleared through posts, so code that runs right after clear() still sees the
            // old text.
            cellView.post(() -> cellView.setText(""));
        }
    }

    public String getCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (APBlikCellView cellView : cells) {
            // Empty cells add nothing. For example, cells "1", "" and "3" give "13", so the length
            // equals the number of filled cells.
            stringBuilder.append(cellView.getText());
        }
        return stringBuilder.toString();
    }

    public void showKeyboard(View focusView) {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(focusView, 0);
        }
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Uses this view's window token, which closes the keyboard for the whole window
            // whichever cell has focus.
            manager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void resetHint() {
        for (APBlikCellView cell : cells) {
            cell.setHintTextColor(hintColors);
        }
    }

    public final void initCells(Context context) {
        View.inflate(context, R.layout.ap_layout_blik_code, this);

        cells.add((APBlikCellView) findViewById(R.id.ap_cell_1));
        cells.add((APBlikCellView) findViewById(R.id.ap_cell_2));
        cells.add((APBlikCellView) findViewById(R.id.ap_cell_3));
        cells.add((APBlikCellView) findViewById(R.id.ap_cell_4));
        cells.add((APBlikCellView) findViewById(R.id.ap_cell_5));
        cells.add((APBlikCellView) findViewById(R.id.ap_cell_6));

        // Read before any listener runs, while the hint still has its layout color.
        hintColors = cells.get(0).getHintTextColors();

        for (int i = 0; i < cells.size(); i++) {
            APBlikCellView cellView = cells.get(i);

            // Only the last cell gets the Done action. All other cells get Next.
            configureCell(cellView, i == cells.size() - 1);
            setOnTouchAction(cellView);
            setOnFocusChangeListener(cellView);
            setKeyboard(cellView);
            setDelKeyAction(cellView);
            setNextKeyAction(cellView);
            setDoneKeyAction(cellView);
            setTextWatchers(cellView);
            setInputFilter(cellView);
            // The action mode callbacks need API 23. On older devices the cells keep their default
            // text menus.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) setCustomMenuActionMode(cellView);

        }
    }

    public final void configureCell(APBlikCellView cellView, boolean lastCell) {
        int cellPadding = getContext().getResources().getDimensionPixelSize(R.dimen.ap_padding_half);
        int cellSpace = getContext().getResources().getDimensionPixelSize(R.dimen.ap_cell_space);

        cellView.setGravity(Gravity.CENTER);
        cellView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
        // Each empty cell shows "0" as a placeholder until some cell gains focus.
        cellView.setHint("0");
        cellView.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // | binds tighter than ?:, so the no-extract flag goes only on the Next cells. The last
        // cell gets plain Done.
        cellView.setImeOptions(lastCell ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        cellView.setMinEms(1);
        // Limits typed characters to digits, whatever the keyboard offers.
        cellView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        InputFilter[] oldFilters = cellView.getFilters();
        InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        newFilters[oldFilters.length] = new InputFilter.LengthFilter(1);

        cellView.setFilters(newFilters);

        // The cast requires the cell's parent in the inflated layout to give it
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) cellView.getLayoutParams();
        layoutParams.setMargins(cellSpace, cellSpace, cellSpace, cellSpace);
        cellView.setLayoutParams(layoutParams);
    }

    /**
     * A null transformation method shows the digits in plain form, even though the input type is a
     * password variation.
     */
    private void setKeyboard(APBlikCellView cellView) {
        // Remove password transformation
        cellView.setTransformationMethod(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchAction(APBlikCellView cellView) {
        cellView.setOnTouchListener((v, event) -> {
            // While no digit has been entered, touching any cell except the first moves focus to
            // the first cell and consumes the touch, so entry always starts at cell 1.
            if (getCode().isEmpty() && v != cells.get(0)) {
                cells.get(0).requestFocus();
                return true;
            }
            return false;
        });
    }

    private void setOnFocusChangeListener(APBlikCellView cellView) {
        cellView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(v);
                for (APBlikCellView cell : cells) {
                    // Focusing any cell hides the "0" hints on all cells. resetHint brings them
                    // back.
                    cell.setHintTextColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                }
            }
        });
    }

    private void setDelKeyAction(APBlikCellView cellView) {
        cellView.setOnKeyListener((v, keyCode, event) -> {
            if (v instanceof APBlikCellView && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                final APBlikCellView current = (APBlikCellView) v;
                // Example: cells hold "1", "2" and "", with focus on cell 3. Pressing DEL moves
                // focus to cell 2 and puts the cursor after "2". Returning false leaves the key
                // event unconsumed.
                if (TextUtils.isEmpty(current.getText()) || current.getSelectionStart() == 0) {
                    final View prev = current.focusSearch(FOCUS_LEFT);
                    if (prev instanceof APBlikCellView) {
                        final APBlikCellView prevCellView = (APBlikCellView) prev;
                        prevCellView.requestFocus();
                        prevCellView.setSelection(prevCellView.length());
                    }
                }
            }
            return false;
        });
    }

    private void setNextKeyAction(APBlikCellView cellView) {
        cellView.setOnEditorActionListener((v, actionId, event) -> !(v instanceof APBlikCellView) || (actionId & EditorInfo.IME_MASK_ACTION) != EditorInfo.IME_ACTION_NEXT || getCode().isEmpty());
    }

    private void setDoneKeyAction(APBlikCellView cellView) {
        // Done only hides the keyboard. Returning false lets the default editor handling run too.
        cellView.setOnEditorActionListener((v, actionId, event) -> {
            if (v instanceof APBlikCellView && (actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
            }
            return false;
        });
    }

    private void setTextWatchers(APBlikCellView cellView) {
        cellView.addTextChangedListener(new CellTextWatcher(cellView));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setCustomMenuActionMode(APBlikCellView cellView) {
        // Devices whose manufacturer string matches the one compared here get a long-press paste
        // popup. All other devices use the custom action mode callbacks.
        boolean isSimpleOs = !"XIAOMI".equalsIgnoreCase(Build.MANUFACTURER);

        if (isSimpleOs) {
            cellView.setCustomInsertionActionModeCallback(new InsertionActionCallback());
            cellView.setCustomSelectionActionModeCallback(new SelectionActionCallback());
        } else {
            setLongClickMenu(cellView);
        }
    }

    public final void setLongClickMenu(APBlikCellView cellView) {
        cellView.setOnLongClickListener(v -> {
            // The long press is consumed even when the clipboard holds no valid code, so no menu
            // appears.
            if (isClipboardInvalid()) return true;

            // inflating popup menu
            PopupMenu popup = new PopupMenu(getContext(), v);
            // inflating show menu from xml
            popup.getMenuInflater().inflate(R.menu.ap_paste_menu, popup.getMenu());
            // set on menu item click listener
            popup.setOnMenuItemClickListener(menuItem -> {
                // Every item in the popup triggers a paste.
                pasteClipboard();
                return false;
            });
            // showing popup menu
            popup.show();
            return true;
        });
    }

    private void setInputFilter(APBlikCellView cellView) {
        // Each cell ends up with a single PasteLengthFilter, which caps it at one character and
        // intercepts six-digit insertions.
        cellView.setFilters(new InputFilter[]{new PasteLengthFilter()});
    }

    public final void fillCells(CharSequence paste) {
        // The input must have at least six characters, otherwise charAt throws. Every caller
        // checks for exactly six digits first. Each setText fires CellTextWatcher, which moves
        // focus right.
        for (int i = 0; i < 6; i++) {
            cells.get(i).setText("" + paste.charAt(i));
        }
    }

    public final void pasteClipboard() {
        if (isClipboardInvalid()) return;

        // Runs only after the validity check has confirmed a primary clip with six digits.
        fillCells(Objects.requireNonNull(clipboardManager.getPrimaryClip()).getItemAt(0).getText());
    }

    public final boolean isClipboardInvalid() {
        if (clipboardManager == null) return true;

        if (!clipboardManager.hasPrimaryClip() || clipboardManager.getPrimaryClip() == null) {
            return true;
        }

        try {
            CharSequence clip = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            // Needs exactly six digits. For example, "123456" is valid, while "12345a" and
            // "1234567" are not. A clip item with null text throws, and the catch treats it as
            // invalid.
            return clip.length() != 6 || !TextUtils.isDigitsOnly(clip);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Has a maximum length of 1 from the super constructor.
     */
    public class PasteLengthFilter extends InputFilter.LengthFilter {

        public PasteLengthFilter() {
            super(1);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // source is the whole inserted text. For example, pasting "123456" into any cell
            // spreads the digits over all six cells, and returning "" keeps the six-character
            // string from being inserted as it is.
            if (source.length() == 6 && TextUtils.isDigitsOnly(source)) {
                fillCells(source);
                return "";
            }

            // Any other insertion gets the normal one-character cap. For example, "12" inserted
            // into an empty cell becomes "1".
            return super.filter(source, start, end, dest, dstart, dend);
        }
    }

    public class CellTextWatcher implements TextWatcher {

        public final APBlikCellView cell;

        public CellTextWatcher(APBlikCellView cell) {
            this.cell = cell;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks every cell, not just the one that changed, so the report is true only when
            // all six cells are filled.
            if (stateChangedCallback != null) {
                boolean isCodeCorrect = true;

                for (APBlikCellView cellView : cells) {
                    if (TextUtils.isEmpty(cellView.getText())) {
                        isCodeCorrect = false;
                        break;
                    }
                }

                stateChangedCallback.onCodeComplete(isCodeCorrect);
            }

            // Only a non-empty cell moves focus on, so deleting a digit keeps focus in place.
            // After the last cell there is no cell to the right, so the keyboard hides and the
            // cursor moves to the end.
            if (!TextUtils.isEmpty(s.toString())) {
                final View next = cell.focusSearch(FOCUS_RIGHT);
                if (next instanceof APBlikCellView) {
                    next.requestFocus();
                } else {
                    hideKeyboard();
                    cell.setSelection(cell.length());
                }
            }
        }
    }

    public class InsertionActionCallback extends ActionMode.Callback2 {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The default items are cleared, so the menu offers only paste. Returning false when
            // the clipboard is invalid cancels the action mode, so no menu appears.
            menu.clear();
            if (isClipboardInvalid()) {
                return false;
            }
            mode.getMenuInflater().inflate(R.menu.ap_paste_menu, menu);
            // Removed again here and in onPrepareActionMode, so select-all stays out of the menu.
            menu.removeItem(android.R.id.selectAll);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            menu.removeItem(android.R.id.selectAll);
            // Returning false means the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.ap_action_paste) {
                pasteClipboard();
            }
            // The action mode closes after any item, whether or not it was paste.
            mode.finish();
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }

    /**
     * Every callback returns false, so the selection action mode never starts and no copy, cut or
     * select menu appears on selection.
     */
    public class SelectionActionCallback extends ActionMode.Callback2 {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
