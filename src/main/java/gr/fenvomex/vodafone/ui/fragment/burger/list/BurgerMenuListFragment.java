/*
 * Shows the burger-menu entries in a vertical RecyclerView and passes the adapter's callbacks on
 * to the code around it. newInstance packs the menu list and three language strings into the
 * fragment arguments. onViewCreated binds the views, reads those arguments back into fields and
 * only then builds the adapter from them. Item clicks go to a parent BurgerMenuFragment, language
 * clicks go to the hosting HomeActivity, and expand clicks scroll the list.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu;
import com.obredor.utils.language.Language;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.burger.list.BurgerMenuListAdapter;
import gr.fenvomex.vodafone.callbacks.burger.OnBurgerMenuItemListener;
import gr.fenvomex.vodafone.custom.recyclerView.CorrectedScrollRecyclerView;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment;

import java.util.ArrayList;
import java.util.List;

public class BurgerMenuListFragment extends Fragment implements OnBurgerMenuItemListener {

    /**
     * These keys are written in newInstance and read back in getPassData, so both places must use
     * the same constants or the arguments come back null.
     */
    private static final String ARGUMENTS_DATA = "arguemnts_data";
    private static final String ARGUMENTS_LANGUAGE_CODE = "arguemnts_language_code";
    private static final String ARGUMENTS_GREEK_LANGUAGE = "arguments_greek_language";
    private static final String ARGUMENTS_ENGLISH_LANGUAGE = "arguments_english_language";

    @BindView(R.id.moreMainCategoriesRecyclerView) CorrectedScrollRecyclerView moreMainCategoriesRecyclerView;

    private List<BurgerMenu> burgerMenuList;
    private String languageCode;
    private String greekLanguage;
    private String englishLanguage;
    private BurgerMenuListAdapter burgerMenuListAdapter;

    /**
     * Arguments survive fragment re-creation, which is why the data goes through a Bundle rather
     * than a constructor; burgerMenuList must not be null because addAll dereferences it.
     */
    public static BurgerMenuListFragment newInstance(List<BurgerMenu> burgerMenuList,
                                                     String languageCode,
                                                     String greekLanguage,
                                                     String englishLanguage) {
        Bundle args = new Bundle();
        BurgerMenuListFragment fragment = new BurgerMenuListFragment();

        // putParcelableArrayList accepts only an ArrayList, so any List is copied into one first.
        ArrayList<BurgerMenu> menuList = new ArrayList<>();
        menuList.addAll(burgerMenuList);
        args.putParcelableArrayList(ARGUMENTS_DATA, menuList);
        args.putString(ARGUMENTS_LANGUAGE_CODE, languageCode);
        args.putString(ARGUMENTS_GREEK_LANGUAGE, greekLanguage);
        args.putString(ARGUMENTS_ENGLISH_LANGUAGE, englishLanguage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_burger_menu_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // getPassData must run before initLayout because the adapter is built from the fields it
        // fills.
        getPassData();
        initLayout();
    }

    private void getPassData() {
        // Without arguments every field stays null, and the adapter then receives a null list and
        // null strings.
        if (getArguments() != null) {
            burgerMenuList = getArguments().getParcelableArrayList(ARGUMENTS_DATA);
            languageCode = getArguments().getString(ARGUMENTS_LANGUAGE_CODE);
            englishLanguage = getArguments().getString(ARGUMENTS_ENGLISH_LANGUAGE);
            greekLanguage = getArguments().getString(ARGUMENTS_GREEK_LANGUAGE);
        }
    }

    private void initLayout() {
        // With no host activity nothing is set up, so the RecyclerView is left without an adapter.
        if (getActivity() == null) {
            return;
        }

        burgerMenuListAdapter = new BurgerMenuListAdapter(getContext(), burgerMenuList, this, languageCode, greekLanguage, englishLanguage);
        moreMainCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) moreMainCategoriesRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        moreMainCategoriesRecyclerView.setAdapter(burgerMenuListAdapter);
        moreMainCategoriesRecyclerView.setHasFixedSize(true);
    }

    /**
     * The click is forwarded only when the parent fragment is a BurgerMenuFragment; under any
     * other parent, or with no parent, it is dropped.
     */
    @Override
    public void onBurgerMenuItemClicked(View view, int position, BurgerMenu burgerMenu) {

        if (getParentFragment() != null) {

            if (getParentFragment() instanceof BurgerMenuFragment) {
                ((BurgerMenuFragment) getParentFragment()).onBurgerMenuItemClicked(view, position, burgerMenu);
            }
        }
    }

    /**
     * The language branches cast the activity to HomeActivity, so this fragment must be hosted by
     * one. The EXPAND branch scrolls so that the expanded row at position comes into view.
     */
    @Override
    public void onLanguageClicked(Action action, int position) {
        if (action == Action.GREEK_CLICKED) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            if (homeActivity != null) {
                homeActivity.onLanguageSelected(Language.GREEK.getCode());
            }
        } else if (action == Action.ENGLISH_CLICKED) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            if (homeActivity != null) {
                homeActivity.onLanguageSelected(Language.ENGLISH.getCode());
            }
        } else if (action == Action.EXPAND) {
            moreMainCategoriesRecyclerView.smoothScrollToPosition(position);
        }
    }
}
