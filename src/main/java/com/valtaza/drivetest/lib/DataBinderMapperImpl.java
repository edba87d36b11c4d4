/*
 * Builds data binding objects for the ten layouts registered in resIdToIndex, by way of the layout
 * resource id a caller passes in. getDataBinder turns that id into a local index from 1 to 10 and
 * checks that the root view's tag names the same layout. It then lets ViewDataBinding.mapBindings
 * gather the layout's views into an array, casts the array slots to the types the matching binding
 * constructor takes, and returns that binding with every field marked dirty. Tag strings and BR
 * ids are looked up in the LayoutIdMap and BrIdNames tables. collectDependencies returns four
 * mappers from other packages as this mapper's dependencies.
 */
package com.valtaza.drivetest.lib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.valtaza.drivetest.lib.databinding.ActivityDtAnswerQuesBindingImpl;
import com.valtaza.drivetest.lib.databinding.ActivityDtAqRetBindingImpl;
import com.valtaza.drivetest.lib.databinding.ActivityDtBaseCollectErrBindingImpl;
import com.valtaza.drivetest.lib.databinding.ActivityDtTestRecordBindingImpl;
import com.valtaza.drivetest.lib.databinding.ActivityDtTestRetBindingImpl;
import com.valtaza.drivetest.lib.databinding.DialogGiveUpTestBindingImpl;
import com.valtaza.drivetest.lib.databinding.DialogTestFailBindingImpl;
import com.valtaza.drivetest.lib.databinding.FragmentDtAnswerQuesBindingImpl;
import com.valtaza.drivetest.lib.databinding.LayoutDtAnswerQuesBottomBinding;
import com.valtaza.drivetest.lib.databinding.LayoutDtAnswerQuesBottomBindingImpl;
import com.valtaza.drivetest.lib.databinding.LayoutDtAnswerQuesTitleBinding;
import com.valtaza.drivetest.lib.databinding.LayoutDtAnswerQuesTitleBindingImpl;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import lookup.BrIdNames;
import lookup.LayoutIdMap;

/**
 * Holds no instance state. The only shared state is the static resIdToIndex table, which is filled
 * once when the class loads and only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes for the switch in getDataBinder. They start at 1, not 0, because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYDTANSWERQUES = 1;

  private static final int LAYOUT_ACTIVITYDTAQRET = 2;

  private static final int LAYOUT_ACTIVITYDTBASECOLLECTERR = 3;

  private static final int LAYOUT_ACTIVITYDTTESTRECORD = 4;

  private static final int LAYOUT_ACTIVITYDTTESTRET = 5;

  private static final int LAYOUT_DIALOGGIVEUPTEST = 6;

  private static final int LAYOUT_DIALOGTESTFAIL = 7;

  private static final int LAYOUT_FRAGMENTDTANSWERQUES = 8;

  private static final int LAYOUT_LAYOUTDTANSWERQUESBOTTOM = 9;

  private static final int LAYOUT_LAYOUTDTANSWERQUESTITLE = 10;

  /**
   * Sized for its ten entries. Because it is public and mutable, any entry added or changed
   * elsewhere changes what getDataBinder accepts, and a new index needs its own case in the
   * switch.
   */
  public static final SparseIntArray resIdToIndex = new SparseIntArray(10);

  static {
    // Each R.layout id maps to exactly one index. For example, R.layout.dialog_test_fail maps to
    // 7, which selects the LAYOUT_DIALOGTESTFAIL branch.
    resIdToIndex.put(R.layout.activity_dt_answer_ques, LAYOUT_ACTIVITYDTANSWERQUES);
    resIdToIndex.put(R.layout.activity_dt_aq_ret, LAYOUT_ACTIVITYDTAQRET);
    resIdToIndex.put(R.layout.activity_dt_base_collect_err, LAYOUT_ACTIVITYDTBASECOLLECTERR);
    resIdToIndex.put(R.layout.activity_dt_test_record, LAYOUT_ACTIVITYDTTESTRECORD);
    resIdToIndex.put(R.layout.activity_dt_test_ret, LAYOUT_ACTIVITYDTTESTRET);
    resIdToIndex.put(R.layout.dialog_give_up_test, LAYOUT_DIALOGGIVEUPTEST);
    resIdToIndex.put(R.layout.dialog_test_fail, LAYOUT_DIALOGTESTFAIL);
    resIdToIndex.put(R.layout.fragment_dt_answer_ques, LAYOUT_FRAGMENTDTANSWERQUES);
    resIdToIndex.put(R.layout.layout_dt_answer_ques_bottom, LAYOUT_LAYOUTDTANSWERQUESBOTTOM);
    resIdToIndex.put(R.layout.layout_dt_answer_ques_title, LAYOUT_LAYOUTDTANSWERQUESTITLE);
  }

  /**
   * Returns null for a layout id not in resIdToIndex. For a known id it throws unless the root
   * view carries a tag and that tag equals the expected "layout/<name>_0" string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id that was never put into the table gives 0, so the block is skipped and the
    // method falls through to return null.
    int localizedLayoutId = resIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what ties a view tree to its layout. A view without one cannot be checked, so
      // this is a RuntimeException rather than a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag, map the views, cast the slots, construct
      // the binding, reset its flags and tags, and return it. Any other tag ends in
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDTANSWERQUES: {
          if ("layout/activity_dt_answer_ques_0".equals(tag)) {
            // The count 7 sets the array length, so valid slots run from 0 to 6. This layout
            // passes sIncludes because it embeds two child layouts, whose bindings come back in
            // slots 2 and 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                ActivityDtAnswerQuesBindingImpl.sIncludes, ActivityDtAnswerQuesBindingImpl.sViewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            // Slot positions follow the indexes fixed by the binding class's sIncludes and
            // sViewsWithIds. If the layout and these indexes disagree, a cast here fails with
            // ClassCastException.
            LayoutDtAnswerQuesBottomBinding bottomBinding = (LayoutDtAnswerQuesBottomBinding) bindings[3];
            LayoutDtAnswerQuesTitleBinding titleBinding = (LayoutDtAnswerQuesTitleBinding) bindings[2];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[4];
            View innerView = (View) bindings[6];
            ActivityDtAnswerQuesBindingImpl binding = new ActivityDtAnswerQuesBindingImpl(component, view,
                bottomBinding, titleBinding, relativeLayout, innerView);
            // -1L sets all 64 bits. Every observed field starts dirty, so the first
            // executeBindings pass writes all values and not only the changed ones.
            binding.mDirtyFlags = -1L;
            // Registers both child bindings with the parent so that they take part in the parent's
            // binding passes.
            binding.setContainedBinding(binding.bottomLayout);
            binding.setContainedBinding(binding.layoutTitle);
            ((StkRelativeLayout) bindings[0]).setTag(null);
            ((StkLinearLayout) bindings[1]).setTag(null);
            // Records the binding on the root view, so a later lookup from that view can find this
            // binding again. The inner views have already had their layout tags cleared just
            // above.
            binding.setRootTag(view);
            // Schedules the first full bind. It relies on mDirtyFlags having been set first.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag is present but names a different layout or variant. The message
          // includes the received tag to help trace the mismatch.
          throw new IllegalArgumentException("The tag for activity_dt_answer_ques is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDTAQRET: {
          if ("layout/activity_dt_aq_ret_0".equals(tag)) {
            // Passing null for includes means this layout embeds no child bindings. All nine slots
            // are plain views, and slot 0 is the root StkFrameLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                ActivityDtAqRetBindingImpl.sViewsWithIds);
            CircleBarView circleBar = (CircleBarView) bindings[2];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[8];
            TitleBar titleBar = (TitleBar) bindings[1];
            TextView textView6 = (TextView) bindings[6];
            TextView textView5 = (TextView) bindings[5];
            StkTextView stkTextView7 = (StkTextView) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ActivityDtAqRetBindingImpl binding = new ActivityDtAqRetBindingImpl(component, view, circleBar,
                relativeLayout, titleBar, textView6, textView5, stkTextView7, textView3, textView4);
            binding.mDirtyFlags = -1L;
            ((StkFrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_dt_aq_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDTBASECOLLECTERR: {
          if ("layout/activity_dt_base_collect_err_0".equals(tag)) {
            // Eight slots. The root in slot 0 is an StkLinearLayout, and its tag is cleared below
            // instead of being passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                ActivityDtBaseCollectErrBindingImpl.sViewsWithIds);
            StkLinearLayout linearLayout = (StkLinearLayout) bindings[4];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
            TitleBar titleBar = (TitleBar) bindings[1];
            StkTextView stkTextView7 = (StkTextView) bindings[7];
            TextView textView5 = (TextView) bindings[5];
            StkTextView stkTextView6 = (StkTextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            ActivityDtBaseCollectErrBindingImpl binding = new ActivityDtBaseCollectErrBindingImpl(component,
                view, linearLayout, relativeLayout, titleBar, stkTextView7, textView5, stkTextView6, textView3);
            binding.mDirtyFlags = -1L;
            ((StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_dt_base_collect_err is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDTTESTRECORD: {
          if ("layout/activity_dt_test_record_0".equals(tag)) {
            // Nine slots. The list view in slot 6 and the text views in slots 2 to 5 and 7 are
            // passed to the constructor in its own argument order, not in slot order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                ActivityDtTestRecordBindingImpl.sViewsWithIds);
            RelativeLayout relativeLayout = (RelativeLayout) bindings[8];
            StkRecycleView recycleView = (StkRecycleView) bindings[6];
            TitleBar titleBar = (TitleBar) bindings[1];
            StkTextView stkTextView5 = (StkTextView) bindings[5];
            TextView textView7 = (TextView) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            ActivityDtTestRecordBindingImpl binding = new ActivityDtTestRecordBindingImpl(component, view,
                relativeLayout, recycleView, titleBar, stkTextView5, textView7, textView3, textView2, textView4);
            binding.mDirtyFlags = -1L;
            ((StkFrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_dt_test_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDTTESTRET: {
          if ("layout/activity_dt_test_ret_0".equals(tag)) {
            // Eight slots. Two separate StkLinearLayout instances come from slots 5 and 6.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                ActivityDtTestRetBindingImpl.sViewsWithIds);
            CircleBarView circleBar = (CircleBarView) bindings[2];
            StkLinearLayout linearLayout5 = (StkLinearLayout) bindings[5];
            StkLinearLayout linearLayout6 = (StkLinearLayout) bindings[6];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[7];
            TitleBar titleBar = (TitleBar) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            ActivityDtTestRetBindingImpl binding = new ActivityDtTestRetBindingImpl(component, view, circleBar,
                linearLayout5, linearLayout6, relativeLayout, titleBar, textView4, textView3);
            binding.mDirtyFlags = -1L;
            ((StkFrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_dt_test_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIVEUPTEST: {
          if ("layout/dialog_give_up_test_0".equals(tag)) {
            // Five slots: slot 0 is the root StkLinearLayout, and slots 1 to 4 are the text views
            // the constructor takes.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                DialogGiveUpTestBindingImpl.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            StkTextView stkTextView4 = (StkTextView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            StkTextView stkTextView3 = (StkTextView) bindings[3];
            DialogGiveUpTestBindingImpl binding = new DialogGiveUpTestBindingImpl(component, view, textView1,
                stkTextView4, textView2, stkTextView3);
            binding.mDirtyFlags = -1L;
            ((StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_give_up_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTESTFAIL: {
          if ("layout/dialog_test_fail_0".equals(tag)) {
            // Seven slots. The root is slot 0, and the other six slots feed the constructor in a
            // mixed order (5, 3, 6, 1, 4, 2).
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                DialogTestFailBindingImpl.sViewsWithIds);
            StkTextView stkTextView5 = (StkTextView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            StkTextView stkTextView6 = (StkTextView) bindings[6];
            TextView textView1 = (TextView) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            DialogTestFailBindingImpl binding = new DialogTestFailBindingImpl(component, view, stkTextView5,
                textView3, stkTextView6, textView1, textView4, textView2);
            binding.mDirtyFlags = -1L;
            ((StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_test_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDTANSWERQUES: {
          if ("layout/fragment_dt_answer_ques_0".equals(tag)) {
            // Only two slots, the root and one StkRecycleView, so this is the smallest mapping in
            // the switch.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                FragmentDtAnswerQuesBindingImpl.sViewsWithIds);
            StkRecycleView recycleView = (StkRecycleView) bindings[1];
            FragmentDtAnswerQuesBindingImpl binding = new FragmentDtAnswerQuesBindingImpl(component, view,
                recycleView);
            binding.mDirtyFlags = -1L;
            ((StkRelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_dt_answer_ques is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDTANSWERQUESBOTTOM: {
          if ("layout/layout_dt_answer_ques_bottom_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                LayoutDtAnswerQuesBottomBindingImpl.sViewsWithIds);
            // This root in slot 0 is passed into the constructor, unlike in the other cases.
            StkLinearLayout linearLayout = (StkLinearLayout) bindings[0];
            StkRelativeLayout relativeLayout = (StkRelativeLayout) bindings[1];
            StkRecycleView recycleView = (StkRecycleView) bindings[7];
            TextView textView5 = (TextView) bindings[5];
            StkTextView stkTextView3 = (StkTextView) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            LayoutDtAnswerQuesBottomBindingImpl binding = new LayoutDtAnswerQuesBottomBindingImpl(component,
                view, linearLayout, relativeLayout, recycleView, textView5, stkTextView3, textView6, textView4,
                textView2);
            binding.mDirtyFlags = -1L;
            // Clears the root's tag through the binding's rootLayout field, not through a cast of
            // bindings[0].
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dt_answer_ques_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDTANSWERQUESTITLE: {
          if ("layout/layout_dt_answer_ques_title_0".equals(tag)) {
            // Six slots. The radio group in slot 2 is passed to the constructor along with the
            // image in slot 1 and the text in slot 5.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                LayoutDtAnswerQuesTitleBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            RadioButton radioButton4 = (RadioButton) bindings[4];
            RadioButton radioButton3 = (RadioButton) bindings[3];
            RadioGroup radioGroup = (RadioGroup) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            LayoutDtAnswerQuesTitleBindingImpl binding = new LayoutDtAnswerQuesTitleBindingImpl(component,
                view, imageView, radioGroup, textView5);
            binding.mDirtyFlags = -1L;
            ((StkRelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dt_answer_ques_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from resIdToIndex. Every known id either returns a binding or
    // throws above.
    return null;
  }

  /**
   * Multi-root variant. It shares the tag precondition with the single-view method but builds no
   * binding for any layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that views[0] below cannot throw for a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown id skips the tag check entirely. A known id with an untagged first view still
    // throws.
    int localizedLayoutId = resIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every id that passes the check above, known or not, so callers always get null
    // from this overload.
    return null;
  }

  /**
   * Resolves a view tag string to a layout id, with 0 meaning "no match".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup, so LayoutIdMap.idsByTag.get is never called
    // with null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    // Unboxes a found value. A missing tag gives 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a BR field id to its name. The lookup result is returned directly with no fallback,
   * so an unknown id yields whatever BrIdNames.names.get gives for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. A new instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The added mappers cover other packages' binding ids. Their order is the order in which they
    // appear in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.api.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }
}
