/*
 * Hosts the editor fragment for a work note and answers its callbacks by opening pickers and
 * passing the picked values back. A date dialog reports through onDateSet, which formats the date
 * for the fragment. Member picking starts MemberActivity for a result, and onActivityResult passes
 * the chosen id and name back. The flags isUpdateTime and isUpdateMemberJob and the position
 * pos_cusor are set just before a picker opens and read when its answer arrives.
 */
package com.renvevan.appcloud.ui.worknote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.DatePickerFragment;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.editor.EditorFragment;
import com.renvevan.editor.model.TaskList;
import com.renvevan.editor.util.Utils;
import com.renvevan.editor.view.EditorContainerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class DetailWorkActivity extends BaseActivityJava implements EditorFragment.OnEditorFragmentInteractionListener,
        EditorContainerView.IEditorContainerCallback, DatePickerFragment.DatePickerListener {
  private static final String ID_COMPANY = "id_company";
  private static final String ID_COMPANY_SERVER = "id_company_server";
  private static final String PROJECT = "project";
  private EditorFragment editorFragment;
  private int pos_cusor;
  private boolean isUpdateTime, isUpdateMemberJob;

  public static void starter(Context context, String id_company, String id_company_server) {
    Intent starter = new Intent(context, DetailWorkActivity.class);
    starter.putExtra(ID_COMPANY, id_company);
    starter.putExtra(ID_COMPANY_SERVER, id_company_server);
    context.startActivity(starter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wn_detail_worknote);
    ButterKnife.bind(this);
    FragmentManager fragmentManager = getSupportFragmentManager();
    // The fragment is declared in the layout, so this lookup only works after setContentView.
    // Registering the callback lets the fragment drive the listener methods below.
    editorFragment = (EditorFragment) fragmentManager.findFragmentById(R.id.fragmentEditor);
    editorFragment.setEditorCallBack(this);
  }

  private void onDatePickerFragment() {
    DialogFragment datePickerFragment = new DatePickerFragment();
    // Not cancelable, so the dialog only closes through a date choice, which arrives at onDateSet.
    datePickerFragment.setCancelable(false);
    datePickerFragment.show(getSupportFragmentManager(), "date Picker");
  }

  @Override
  public void finish() {
    super.finish();
    // Hides the soft keyboard as the screen closes.
    ContextUtils.hiddenKeyboard(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    Calendar myCalendar = Calendar.getInstance();
    myCalendar.set(Calendar.YEAR, year);
    // DatePicker months are zero-based like Calendar.MONTH, so month passes through unchanged; day
    // 5 of month 0 formats as 05/01 followed by the year.
    myCalendar.set(Calendar.MONTH, month);
    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    String dateString = "dd/MM/yyyy";
    SimpleDateFormat sdf = new SimpleDateFormat(dateString);
    String strDate = sdf.format(myCalendar.getTime());
    // isUpdateTime was set by whichever callback opened the picker: false for onGetTimeFragment
    // and true for onUpdateTime.
    editorFragment.setTime(strDate, isUpdateTime);
  }

  @Override
  public void onDoneEditor() {
    Utils.hiddenKeyboard(this);
  }

  @Override
  public void onUserJob(int pos) {
    // The position is stored as given here, while onUpdateMemberJob stores pos - 1.
    // onActivityResult hands whichever value was saved to the fragment.
    pos_cusor = pos;
    isUpdateMemberJob = false;
    Intent starter = new Intent(DetailWorkActivity.this, MemberActivity.class);
    startActivityForResult(starter, 0);
  }

  @Override
  public void onGetTimeFragment() {
    isUpdateTime = false;
    onDatePickerFragment();
  }

  @Override
  public void onCreateProject() {

  }

  @Override
  public void onFinish(List<TaskList> list) {
    finish();
    Log.e("getTask", " " + new Gson().toJson(list));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both member requests use code 0, so the flag saved before the launch tells them apart. A
    // cancelled pick returns no RESULT_OK and changes nothing.
    if (requestCode == 0 && resultCode == RESULT_OK) {
      editorFragment.setMemberJob(data.getStringExtra("user_id"), data.getStringExtra("name"), pos_cusor, isUpdateMemberJob);
    }
  }

  @Override
  public void onCreateNewTask(TaskList taskList) {
    Log.e("onUpdateDescriptionTask", " 3 " + taskList.getTitle());
  }

  @Override
  public void onRemoveTask(int pos, List<TaskList> taskList) {
    // Position 1 picks the element at index 1; any other position picks the element two back, so
    // pos 4 picks index 2.
    if (pos == 1) {
      editorFragment.setBackgroundPos(taskList.get(pos));
    } else {
      editorFragment.setBackgroundPos(taskList.get(pos - 2));
    }
  }

  @Override
  public void onUpdateDescriptionTask(TaskList task) {
    Log.e("onUpdateDescriptionTask", " 2 " + task.getTitle());
  }

  @Override
  public void onUpdateTime() {
    isUpdateTime = true;
    onDatePickerFragment();
  }

  @Override
  public void onUpdateMemberJob(int pos) {
    // Update positions arrive one higher than the stored cursor, so pos 3 is saved as 2.
    pos_cusor = pos - 1;
    isUpdateMemberJob = true;
    Intent starter = new Intent(DetailWorkActivity.this, MemberActivity.class);
    startActivityForResult(starter, 0);
  }

  @Override
  public void onBackgroundPos(TaskList task) {
    editorFragment.setBackgroundPos(task);
  }

  @Override
  public void onCheckFont(boolean bold, boolean italic) {
    editorFragment.setTaskFont(bold, italic);
  }
}
