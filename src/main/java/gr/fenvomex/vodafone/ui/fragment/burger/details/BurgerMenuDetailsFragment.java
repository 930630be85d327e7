/*
 * Shows one burger-menu node as a card with its title and a list of its children. newInstance
 * stores the node as a Parcelable in the arguments bundle. onViewCreated then binds the views,
 * reads the node back, fills the card and the list, and may send a page-view analytics event.
 * Clicks on list rows and on the card go to the parent fragment only when that parent is a
 * BurgerMenuFragment; otherwise they are dropped.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.burger.details.BurgerMenuDetailsAdapter;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.callbacks.burger.OnBurgerMenuItemListener;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment;

import java.util.Map;

public class BurgerMenuDetailsFragment extends BaseFragment implements OnBurgerMenuItemListener {
  /**
   * Bundle key for the node. newInstance writes it and getPassData reads it, so both must use this
   * same constant.
   */
  private static final String ARGUMENTS_DATA = "arguemnts_data";
  @BindView(R.id.collapseExpandImageView)
  AppCompatImageView collapseExpandImageView;
  @BindView(R.id.detailsRecyclerView)
  RecyclerView detailsRecyclerView;
  @BindView(R.id.groupCardView)
  CardView groupCardView;
  @BindView(R.id.moreMainCategoryTextView)
  AppCompatTextView moreMainCategoryTextView;
  /**
   * Set only by getPassData. It stays null when no arguments were supplied, and then initLayout
   * and setTealiumAnalytics skip all their work.
   */
  private BurgerMenu burgerMenu;

  public static BurgerMenuDetailsFragment newInstance(BurgerMenu data) {
    BurgerMenuDetailsFragment burgerMenuDetailsFragment = new BurgerMenuDetailsFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARGUMENTS_DATA, data);
    burgerMenuDetailsFragment.setArguments(args);
    return burgerMenuDetailsFragment;
  }



  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.layout_burger_menu_details, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before initLayout, which writes to the bound views. getPassData must also
    // run before initLayout so that burgerMenu is already set.
    ButterKnife.bind(this, view);
    getPassData();
    initLayout();
    setTealiumAnalytics();
  }


  @Override public void initLayout() {
    if (getActivity() != null && burgerMenu != null) {
      // The card's transition name is the node title, so a shared-element transition can match
      // this card to a view with the same name.
      ViewCompat.setTransitionName(groupCardView, burgerMenu.getTitle());
      moreMainCategoryTextView.setText(burgerMenu.getTitle());
      // TextUtils.equals accepts null, so a node with no section ID keeps the image visible. Only
      // the exact ID bundle-checker hides it.
      if(TextUtils.equals("bundle-checker", burgerMenu.getSectionID())){
        collapseExpandImageView.setVisibility(View.GONE);
      }
      detailsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      // This fragment is passed as the item listener, so row clicks come back to
      // onBurgerMenuItemClicked below.
      detailsRecyclerView.setAdapter(new BurgerMenuDetailsAdapter(getActivity(), burgerMenu.getChildren(), this));
    }

  }

  @Override public void onBurgerMenuItemClicked(View view, int position, BurgerMenu item) {
    // The clicked view, its position and its node are passed unchanged to the parent. With any
    // other parent, or none, the click is dropped.
    if(getParentFragment() != null && (getParentFragment() instanceof  BurgerMenuFragment)){
      ((BurgerMenuFragment) getParentFragment()).onBurgerMenuItemClicked(view, position, item);
    }
  }

  @Override protected void initViewModel() {

  }

  @Override protected void observeViewModel() {

  }



  @Override public int getBottomTabIndex() {
    return 4;
  }

  private void getPassData() {
    if (getArguments() != null) {
      burgerMenu = getArguments().getParcelable(ARGUMENTS_DATA);
    }
  }

  @OnClick(R.id.groupCardView)
  void onGroupCardClicked(){
    // Tapping the card calls setBurgerMenuListFragment(true) on the parent. Nothing happens when
    // the fragment has no activity or no BurgerMenuFragment parent.
    if(getActivity() != null && getParentFragment() != null){
      if(getParentFragment() instanceof BurgerMenuFragment){
        ((BurgerMenuFragment)getParentFragment()).setBurgerMenuListFragment(true);
      }
    }
  }


  private void setTealiumAnalytics() {
    // Tracks only the section ID cu-service. The volatile page channel is set on the application
    // before the tracked view is sent, and the cast requires the application to be a
    // CuApplication.
    if (burgerMenu != null && burgerMenu.getSectionID() != null && burgerMenu.getSectionID().equals("cu-service") && getActivity() != null &&
        getActivity().getApplication() != null) {
      ((CuApplication)getActivity().getApplication()).setVolatilePageChannel();
      // For example, the map ends up holding the event key mapped to the page-view value, the page
      // name Services and the page section Menu.
      Map<String, Object> tealiumData = new TealiumMap();
      tealiumData.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
      tealiumData.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Services");
      tealiumData.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Menu");
      ((CuApplication)getActivity().getApplication()).setTealiumTrackView(tealiumData);
    }
  }

  @Override public void onLanguageClicked(Action action, int index) {

  }
}
