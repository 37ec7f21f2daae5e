/*
 * Recolours a range-value edit field as its text changes, marking it as an error unless it holds a
 * number greater than the number in a separate lower-bound field. Only afterTextChanged does any
 * work. It ignores the Editable it is given, re-reads both fields on each call, and then applies
 * either the error or the normal text colour and background.
 */
package app.conditions;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import com.android.module.bs.adapter.StageRangeAdapter;

public final class MaxRangeWatcher implements TextWatcher {

  public final AppCompatEditText valueEdit;

  public final AppCompatEditText lowerEdit;

  public final StageRangeAdapter adapter;

  public MaxRangeWatcher(AppCompatEditText valueEdit, AppCompatEditText lowerEdit,
      StageRangeAdapter adapter) {
    this.valueEdit = valueEdit;
    this.lowerEdit = lowerEdit;
    this.adapter = adapter;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  // The value is valid only when present and above the lower bound.
  @Override public void afterTextChanged(Editable s) {
    // Checked first so that the short-circuit below never parses an empty value field.
    boolean isValueEmpty = TextUtils.isEmpty(valueEdit.getText());
    boolean isError;
    try {
      // Equal values count as an error: with lower 10 and value 10, the test 10 >= 10 is true, so
      // the field is styled as an error, while a value of 12 passes.
      isError = isValueEmpty || Double.parseDouble(String.valueOf(lowerEdit.getText()))
          >= Double.parseDouble(String.valueOf(valueEdit.getText()));
    } catch (NumberFormatException e) {
      // Unparsable text in either field, including an empty lower field, ends up here and is shown
      // as an error.
      isError = true;
    }
    if (isError) {
      // The colour is read from the adapter's activity resources with a null theme.
      valueEdit.setTextColor(ResourcesCompat.getColor(adapter.activity.getResources(), R.color.et_error, null));
      valueEdit.setBackgroundResource(R.drawable.bg_ripple_stage_range_value_err);
    } else {
      valueEdit.setTextColor(ResourcesCompat.getColor(adapter.activity.getResources(), R.color.black, null));
      valueEdit.setBackgroundResource(R.drawable.bg_ripple_stage_range_value);
    }
  }
}
