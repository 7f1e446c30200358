/*
 * Lets the teacher search for and pick a single student, then returns the choice to the caller as
 * an activity result. The presenter loads the teacher's students into allStudents through
 * showStudents, and typing in the search box rebuilds filteredStudents and swaps which list the
 * adapter shows. Tapping a row toggles selection across allStudents so at most one student is
 * marked. updateConfirmButton then records the selected student and enables the bottom button.
 * Clicking that button puts selectedStudent in the result intent and finishes. Search input passes
 * through filters that block surrogate and other-symbol characters, listed punctuation, and text
 * beyond 20 characters.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.StudentBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.feedback.adapter.StudentItemDelegate;
import com.garsalix.teacher.feedback.contract.StudentContract;
import com.garsalix.teacher.feedback.presenter.StudentListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 学生列表页，可搜索，只有单选
 */
public class StudentListActivity extends BaseActivity implements StudentContract.StudentView {

  @BindView(R.id.headBar)
  CommonHeadBar headBar;
  @BindView(R.id.view_search)
  View viewSearch;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.search)
  RelativeLayout search;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.container)
  RelativeLayout container;
  @BindView(R.id.btn_bottom)
  RelativeLayout btnBottom;
  @BindView(R.id.tv_confirme)
  TextView tvConfirme;


  private MultiTypeAdapter<StudentBean.ValueBean> adapter;
  private StudentListPresenter presenter;
  private Unbinder unbinder;
  /**
   * Full list from the presenter; the selection flags live on these objects, so filteredStudents,
   * which holds the same objects, shows the same state.
   */
  private List<StudentBean.ValueBean> allStudents = new ArrayList<>();
  /**
   * Rebuilt from allStudents on every text change and shown only while searchKeyword is non-empty.
   */
  private List<StudentBean.ValueBean> filteredStudents = new ArrayList<>();
  /**
   * Set to the first selected student found by updateConfirmButton and sent back when the bottom
   * button is clicked.
   */
  private StudentBean.ValueBean selectedStudent = null;
  private String searchKeyword;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_student_list);
    unbinder = ButterKnife.bind(this);
    initView();
    loadStudents();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  protected void onRefreshData() {
    super.onRefreshData();
    loadStudents();
  }

  private void initView() {
    // The container hosts the error view, which starts in the Loading state until students arrive.
    setupErrorView(container);
    setupErrorView(BaseErrorView.ErrorType.Loading);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    StudentItemDelegate itemDelegate = new StudentItemDelegate();
    adapter = new MultiTypeAdapter<>(itemDelegate);
    recyclerView.setAdapter(adapter);
    itemDelegate.setItemListener(new ItemEventListener<StudentBean.ValueBean>() {
      @Override
      public void onItemEvent(View v, StudentBean.ValueBean bean, int position) {
        // The tapped student flips its flag and every other student is cleared: with A selected,
        // tapping B clears A and selects B, and tapping B again clears B.
        if (allStudents != null && allStudents.size() > 0) {
          for (StudentBean.ValueBean student : allStudents) {
            if (student.isSelected() && student.getStudentId() == bean.getStudentId()) {
              student.setSelected(false);
            } else if (!student.isSelected() && student.getStudentId() == bean.getStudentId()) {
              student.setSelected(true);
            } else {
              student.setSelected(false);
            }
          }
          // Re-shows whichever list is visible so the checked states redraw.
          adapter.setData(TextUtils.isEmpty(searchKeyword) ? allStudents : filteredStudents);
          updateConfirmButton();
        }
      }
    });
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared first so each keystroke filters from scratch instead of appending to the
        // previous matches.
        filteredStudents.clear();
        searchKeyword = s.toString();
        if (TextUtils.isEmpty(searchKeyword)) {
          adapter.setData(allStudents);
        } else {
          for (StudentBean.ValueBean student : allStudents) {
            // Case-sensitive substring match on the name: keyword an matches Dan but not Anna.
            if (student.getStudentName().contains(searchKeyword)) {
              filteredStudents.add(student);
            }
          }
          adapter.setData(filteredStudents);
        }
        updateConfirmButton();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    applyInputFilters(etSearch);

    btnBottom.setEnabled(false);
  }

  private void updateConfirmButton() {
    // Returns at the first selected student, leaving the button enabled; each unselected student
    // met before it disables the button.
    for (int i = 0; i < allStudents.size(); i++) {
      StudentBean.ValueBean valueBean = allStudents.get(i);
      if (valueBean.isSelected()) {
        selectedStudent = valueBean;
        btnBottom.setEnabled(true);
        return;
      }
      btnBottom.setEnabled(false);
    }
  }

  private void loadStudents() {
    if (presenter == null) {
      presenter = new StudentListPresenter(this);
    }
    long teacherId = Session.initInstance().getUserInfo().userId;
    presenter.loadStudents(teacherId);
  }

  /**
   * Public and static so any EditText can get the same filters; a null argument is ignored.
   */
  public static void applyInputFilters(final EditText editText) {

    if (editText == null) {
      return;
    }

    editText.setFilters(new InputFilter[]{
        new InputFilter() {
          @Override
          public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning an empty string drops the whole inserted chunk, so pasted text with one
            // such character inserts nothing; null keeps the input unchanged.
            for (int i = start; i < end; i++) {
              int type = Character.getType(source.charAt(i));
              if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
              }
            }
            return null;
          }
        },

        new InputFilter() {
          @Override
          public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The character class covers ASCII and full-width punctuation; any match in the
            // inserted text rejects all of it.
            String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~@#￥%……&*（）——+|{}【】‘；：”“'、？]";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find()) {
              return "";
            }
            return null;
          }
        },

        new InputFilter.LengthFilter(20)
    });
  }

  @OnClick({R.id.btn_bottom})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_bottom:
        Intent intent = new Intent();
        // The caller reads the chosen student from the extra under the key DATA_KEY.
        intent.putExtra("DATA_KEY", selectedStudent);
        setResult(Activity.RESULT_OK, intent);
        finish();
        break;
    }
  }


  @Override
  public void showStudents(List<StudentBean.ValueBean> studentList) {
    // The reference replaces allStudents. An active search is not reapplied, so the adapter shows
    // the full list until the text changes.
    allStudents = studentList;
    if (adapter != null) {
      adapter.setData(studentList);
    }
  }

}
