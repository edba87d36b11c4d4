/*
 * Maps this app's nine data-binding layouts to their binding classes. A static block fills two
 * lookups from each layout resource id: a SparseIntArray to a local index from 1 to 9, and a table
 * from each root's "layout/<name>_0" tag back to the resource id. getDataBinder checks that a
 * layout is known and that the inflated root's tag matches it. ViewDataBinding.mapBindings then
 * collects the views into an array, the array slots are cast into the binding's constructor, and
 * bound finishes the binding. collectDependencies hands the library's layouts to the library's
 * mapper.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.databinding.ActivityErrorOrCollectionBindingImpl;
import flc.ast.databinding.ActivityPrepareBindingImpl;
import flc.ast.databinding.ActivityRecordBindingImpl;
import flc.ast.databinding.ActivityWriteInformationBindingImpl;
import flc.ast.databinding.DialogCleanBindingImpl;
import flc.ast.databinding.FragmentFourBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentMineBindingImpl;
import flc.ast.databinding.ItemRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.view.CircularProgressView;

/**
 * Maps the app's binding layouts to their bindings; the lib's layouts go to the lib's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean that
   * a layout is not one of this app's.
   */
  private static final int LAYOUT_ACTIVITYERRORORCOLLECTION = 1;

  private static final int LAYOUT_ACTIVITYPREPARE = 2;

  private static final int LAYOUT_ACTIVITYRECORD = 3;

  private static final int LAYOUT_ACTIVITYWRITEINFORMATION = 4;

  private static final int LAYOUT_DIALOGCLEAN = 5;

  private static final int LAYOUT_FRAGMENTFOUR = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTMINE = 8;

  private static final int LAYOUT_ITEMRECORD = 9;

  /**
   * Sized for the nine layouts; keys are R.layout ids and values are the indices above.
   */
  private static final SparseIntArray resIdToIndex = new SparseIntArray(9);

  // "layout/<name>_0" root tags mapped to their layout ids
  private static final HashMap<String, Integer> idsByTag = new HashMap<>(9);

  static {
    // Each layout needs a distinct index that has a case in getDataBinder; a layout added here
    // without a case returns null from getDataBinder.
    add(R.layout.activity_error_or_collection, "activity_error_or_collection", LAYOUT_ACTIVITYERRORORCOLLECTION);
    add(R.layout.activity_prepare, "activity_prepare", LAYOUT_ACTIVITYPREPARE);
    add(R.layout.activity_record, "activity_record", LAYOUT_ACTIVITYRECORD);
    add(R.layout.activity_write_information, "activity_write_information", LAYOUT_ACTIVITYWRITEINFORMATION);
    add(R.layout.dialog_clean, "dialog_clean", LAYOUT_DIALOGCLEAN);
    add(R.layout.fragment_four, "fragment_four", LAYOUT_FRAGMENTFOUR);
    add(R.layout.fragment_home, "fragment_home", LAYOUT_FRAGMENTHOME);
    add(R.layout.fragment_mine, "fragment_mine", LAYOUT_FRAGMENTMINE);
    add(R.layout.item_record, "item_record", LAYOUT_ITEMRECORD);
  }

  /**
   * The "_0" suffix matches the tag that data binding puts on a layout's root; for example
   * dialog_clean is stored as "layout/dialog_clean_0".
   */
  private static void add(int layoutId, String name, int index) {
    resIdToIndex.put(layoutId, index);
    idsByTag.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts of other modules give 0 here and return null, so MergedDataBinderMapper goes on to
    // the next mapper.
    int localizedLayoutId = resIdToIndex.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    // The root's tag names the layout that was inflated; a root with no tag cannot be matched, so
    // it is rejected.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    Integer tagLayoutId = idsByTag.get(tag);
    // Catches a root tag from a different layout, for example "layout/fragment_home_0" when
    // activity_record was requested, before any view is cast.
    if (tagLayoutId == null || tagLayoutId != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    Object[] b;
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYERRORORCOLLECTION: {
        // The count is the size of the slot array, with slot 0 holding the root. sViewsWithIds
        // adds the views that are found by id. The slot numbers cast below must agree with how the
        // layout was tagged, or a ClassCastException follows.
        b = ViewDataBinding.mapBindings(component, view, 9, null, ActivityErrorOrCollectionBindingImpl.sViewsWithIds);
        ActivityErrorOrCollectionBindingImpl binding = new ActivityErrorOrCollectionBindingImpl(component, view,
            (ImageView) b[1], (ImageView) b[8], (ImageView) b[7], (LinearLayout) b[5], (TextView) b[3],
            (TextView) b[2], (TextView) b[6], (TextView) b[4]);
        // -1 sets every bit of the flags, so the first executeBindings treats every expression as
        // changed.
        binding.dirtyFlags = -1L;
        return bound(binding, b, view);
      }
      case LAYOUT_ACTIVITYPREPARE: {
        b = ViewDataBinding.mapBindings(component, view, 10, null, ActivityPrepareBindingImpl.sViewsWithIds);
        ActivityPrepareBindingImpl binding = new ActivityPrepareBindingImpl(component, view, (RelativeLayout) b[9],
            (ImageView) b[2], (ImageView) b[8], (TextView) b[5], (TextView) b[4], (TextView) b[6], (TextView) b[7],
            (TextView) b[3]);
        binding.dirtyFlags = -1L;
        return bound(binding, b, view);
      }
      case LAYOUT_ACTIVITYRECORD: {
        b = ViewDataBinding.mapBindings(component, view, 9, null, ActivityRecordBindingImpl.sViewsWithIds);
        ActivityRecordBindingImpl binding = new ActivityRecordBindingImpl(component, view, (ImageView) b[1],
            (RecyclerView) b[8], (TextView) b[7], (TextView) b[6], (TextView) b[2], (TextView) b[3],
            (TextView) b[5], (TextView) b[4]);
        binding.dirtyFlags = -1L;
        return bound(binding, b, view);
      }
      case LAYOUT_ACTIVITYWRITEINFORMATION: {
        b = ViewDataBinding.mapBindings(component, view, 11, null, ActivityWriteInformationBindingImpl.sViewsWithIds);
        ActivityWriteInformationBindingImpl binding = new ActivityWriteInformationBindingImpl(component, view,
            (ImageView) b[2], (ImageView) b[3], (ImageView) b[5], (ImageView) b[6], (ImageView) b[10],
            (LinearLayout) b[1], (LinearLayout) b[4], (TextView) b[9], (TextView) b[7], (TextView) b[8]);
        binding.dirtyFlags = -1L;
        return bound(binding, b, view);
      }
      case LAYOUT_DIALOGCLEAN: {
        b = ViewDataBinding.mapBindings(component, view, 4, null, DialogCleanBindingImpl.sViewsWithIds);
        DialogCleanBindingImpl binding = new DialogCleanBindingImpl(component, view, (ImageView) b[2],
            (ImageView) b[3], (TextView) b[1]);
        binding.dirtyFlags = -1L;
        return bound(binding, b, view);
      }
      case LAYOUT_FRAGMENTFOUR: {
        b = ViewDataBinding.mapBindings(component, view, 14, null, FragmentFourBindingImpl.sViewsWithIds);
        // The largest layout, with 14 slots; slot 0 is the root and is not passed, which leaves 13
        // views for the constructor.
        FragmentFourBindingImpl binding = new FragmentFourBindingImpl(component, view, (CircularProgressView) b[6],
            (ImageView) b[13], (ImageView) b[8], (ImageView) b[12], (ImageView) b[5], (ImageView) b[10],
            (ScrollView) b[9], (TextView) b[4], (TextView) b[11], (TextView) b[2], (TextView) b[3],
            (TextView) b[1], (TextView) b[7]);
        binding.dirtyFlags = -1L;
        return bound(binding, b, view);
      }
      case LAYOUT_FRAGMENTHOME: {
        b = ViewDataBinding.mapBindings(component, view, 11, null, FragmentHomeBindingImpl.sViewsWithIds);
        FragmentHomeBindingImpl binding = new FragmentHomeBindingImpl(component, view, (CircularProgressView) b[1],
            (ImageView) b[2], (ImageView) b[3], (ImageView) b[4], (ImageView) b[5], (TextView) b[6],
            (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10]);
        binding.dirtyFlags = -1L;
        return bound(binding, b, view);
      }
      case LAYOUT_FRAGMENTMINE: {
        b = ViewDataBinding.mapBindings(component, view, 3, null, FragmentMineBindingImpl.sViewsWithIds);
        // Three slots: the root plus two TextViews.
        FragmentMineBindingImpl binding = new FragmentMineBindingImpl(component, view, (TextView) b[1],
            (TextView) b[2]);
        binding.dirtyFlags = -1L;
        return bound(binding, b, view);
      }
      case LAYOUT_ITEMRECORD: {
        b = ViewDataBinding.mapBindings(component, view, 5, null, ItemRecordBindingImpl.sViewsWithIds);
        ItemRecordBindingImpl binding = new ItemRecordBindingImpl(component, view, (TextView) b[1],
            (TextView) b[4], (TextView) b[3], (TextView) b[2]);
        binding.dirtyFlags = -1L;
        return bound(binding, b, view);
      }
    }
    // Reached only if an index stored in resIdToIndex has no case above.
    return null;
  }

  /**
   * Clears the root's layout tag, stores the binding on the root and schedules the first pass.
   */
  private static ViewDataBinding bound(ViewDataBinding binding, Object[] bindings, View root) {
    ((View) bindings[0]).setTag(null);
    // Stores the binding on the root view so it can later be found from the view.
    binding.setRootTag(root);
    // Schedules the first binding pass; the views show their values only after it runs.
    binding.invalidateAll();
    return binding;
  }

  /**
   * This mapper returns null for every multi-view root, so such layouts are not bound here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a tag; a null or unknown tag gives 0, the value for not found.
    Integer tmpVal = tag == null ? null : idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // the app's layouts declare no variables
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, since there is exactly one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.valtaza.drivetest.lib.DataBinderMapperImpl());
    return result;
  }
}
