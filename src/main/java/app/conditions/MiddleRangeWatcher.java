/*
 * Recolours a range-value edit field as its text changes, marking it as an error unless its number
 * lies strictly between the numbers in a lower-bound field and an upper-bound field. Only
 * afterTextChanged does any work. It ignores the Editable it is given, re-reads all three fields
 * on each call, and then applies either the error or the normal text colour and background.
 */
package app.conditions;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import com.android.module.bs.adapter.StageRangeAdapter;

public final class MiddleRangeWatcher implements TextWatcher {

  public final AppCompatEditText valueEdit;

  public final AppCompatEditText lowerEdit;

  public final AppCompatEditText upperEdit;

  public final StageRangeAdapter adapter;

  public MiddleRangeWatcher(AppCompatEditText valueEdit, AppCompatEditText lowerEdit,
      AppCompatEditText upperEdit, StageRangeAdapter adapter) {
    this.valueEdit = valueEdit;
    this.lowerEdit = lowerEdit;
    this.upperEdit = upperEdit;
    this.adapter = adapter;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  // The value is valid only when present and strictly between the lower and upper bounds.
  @Override public void afterTextChanged(Editable s) {
    // Checked first so that the short-circuit below never parses an empty value field.
    boolean isValueEmpty = TextUtils.isEmpty(valueEdit.getText());
    boolean isInvalid;
    try {
      // Both ends are exclusive: with lower 10 and upper 20, a value of 15 passes, while 10 fails
      // the first test (10 >= 10) and 20 fails the second (20 >= 20).
      isInvalid = isValueEmpty || Double.parseDouble(String.valueOf(lowerEdit.getText()))
          >= Double.parseDouble(String.valueOf(valueEdit.getText())) || Double.parseDouble(
          String.valueOf(valueEdit.getText())) >= Double.parseDouble(
          String.valueOf(upperEdit.getText()));
    } catch (NumberFormatException e) {
      // Unparsable text in any of the three fields, including an empty bound field, ends up here
      // and is shown as an error.
      isInvalid = true;
    }
    if (isInvalid) {
      valueEdit.setTextColor(ResourcesCompat.getColor(adapter.activity.getResources(), R.color.et_error, null));
      valueEdit.setBackgroundResource(R.drawable.bg_ripple_stage_range_value_err);
    } else {
      valueEdit.setTextColor(ResourcesCompat.getColor(adapter.activity.getResources(), R.color.black, null));
      valueEdit.setBackgroundResource(R.drawable.bg_ripple_stage_range_value);
    }
  }
}
