/*
 * Shows the change password form as a dialog and acts as the presenter's view. The lifecycle
 * drives the presenter: onCreate injects it, onCreateView binds the widgets and then attaches,
 * onResume and onPause register and unregister it on the event bus, and onDestroy detaches it.
 * Every edit in any of the three fields reruns validation through the presenter, and the save
 * button sends the three texts as one PasswordChange.
 */
package co.galnotor.shark.ui.mvp.passwordchangedialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.PasswordChange;
import co.galnotor.shark.ui.fragments.BaseFragment;
import co.galnotor.shark.ui.validation.LengthValidator;
import co.galnotor.shark.util.DialogUtils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.RegexpValidator;

import javax.inject.Inject;

/**
 * Dialog fragment for changing the user's current password
 */
public class PasswordChangeDialog extends BaseFragment implements TextWatcher, PasswordChangeView {
  @BindView(R.id.edit_text_old_password) protected MaterialEditText editTextOldPassword;
  @BindView(R.id.edit_text_new_password) protected MaterialEditText editTextNewPassword;
  @BindView(R.id.edit_text_repeat_password) protected MaterialEditText editTextRepeatPassword;
  @BindView(R.id.button_change_password_save) protected Button saveButton;

  @Inject PasswordChangePresenter presenter;

  public static PasswordChangeDialog newInstance() {
    final Bundle args = new Bundle();
    final PasswordChangeDialog fragment = new PasswordChangeDialog();
    // The style is set here because it has to be in place before the fragment builds its dialog.
    fragment.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must happen before onCreateView, which uses presenter.
    Components.getFragmentComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    final View view = inflater.inflate(R.layout.fragment_change_password, container, false);
    // Binding comes before attach because attach calls setValidators, which uses the bound fields.
    ButterKnife.bind(this, view);
    presenter.attach(this);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    getDialog().setTitle(getTitle());
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public String getTitle() {
    return null;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override public void onResume() {
    super.onResume();
    // The presenter is registered only while the dialog is resumed; because its subscribers are
    // sticky, results posted while it is paused are delivered on the next resume.
    presenter.registerEventBus();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.unregisterEventBus();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Detach happens in onDestroy, after onPause has already taken the presenter off the bus.
    presenter.detach();
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  @Override
  public void setValidators(String passwordRegex) {
    editTextNewPassword.addValidator(new RegexpValidator(
        getString(R.string.password_regex_error), passwordRegex));
    editTextRepeatPassword.addTextChangedListener(this);
    editTextNewPassword.addTextChangedListener(this);
    editTextOldPassword.addTextChangedListener(this);
    editTextOldPassword.addValidator(
        new LengthValidator(getString(R.string.old_password_error), 1,
            Integer.MAX_VALUE));
  }

  @Override public void showMismatchError() {
    editTextRepeatPassword.setError(getString(R.string.password_mismatch));
  }

  @Override public void disableSaveButton() {
    // Both clickable and enabled are cleared, so the button looks disabled and also ignores taps.
    saveButton.setClickable(false);
    saveButton.setEnabled(false);
  }

  @Override public void enableSaveButton() {
    saveButton.setClickable(true);
    saveButton.setEnabled(true);
  }

  @Override public void showChangeSuccess() {
    DialogUtils.showErrorToast(activity, R.string.password_change_successful);
  }

  @Override public void showChangeFailed() {
    DialogUtils.showErrorToast(activity, R.string.password_change_failed);
  }

  @Override
  public void showWrongPassword() {
    DialogUtils.showErrorToast(activity, R.string.password_change_error_wrong_password);
  }

  @Override
  public void showPasswordMismatch() {
    DialogUtils.showErrorToast(activity, R.string.password_change_error_oassword_mismatch);
  }

  @Override public void dismissDialog() {
    dismiss();
  }

  @Override
  public void showOfflineMessage() {
    DialogUtils.showErrorToast(activity, R.string.message_offline_network);
  }

  @OnClick(R.id.button_change_password_save)
  protected void saveButtonClicked() {
    // Reads each field's current text at tap time; the presenter checks connectivity before
    // queuing the job.
    presenter.submitPasswordChange(new PasswordChange(
        editTextOldPassword.getText().toString(), editTextNewPassword.getText().toString(),
        editTextRepeatPassword.getText().toString()));
  }

  @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  /**
   * An empty new password is always treated as invalid, whatever editTextNewPassword.validate() returns.
   */
  @Override public void afterTextChanged(Editable editable) {
    // validate() on the old password applies the length validator, so an empty old password
    // disables save. Example: old "x", new "Abcdefg1" and repeat "Abcdefg1" give both flags true
    // and equal strings, which enables save.
    presenter.validateInput(editTextOldPassword.validate(),
        editTextNewPassword.getText().length() != 0 && editTextNewPassword.validate(),
        editTextNewPassword.getText().toString(), editTextRepeatPassword.getText().toString());
  }

  @Override public void setLoading(boolean loading) {
    setActivityLoading(loading);
  }

  @Override public void hideLoading() {
    setActivityLoading(false);
  }

  @Override public boolean isOnline() {
    // getActiveNetworkInfo returns null when there is no active network, which counts as offline
    // here, as does a network that exists but is not connected.
    android.net.NetworkInfo info = ((android.net.ConnectivityManager) getActivity()
        .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
