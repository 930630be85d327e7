/*
 * Gives typed access to a search screen rooted at a CoordinatorLayout: an app bar, a back icon, a
 * card, two title texts, a SearchView and a results RecyclerView. inflate creates the layout and
 * hands its root to bind. bind checks seven children in a fixed order and throws on the first one
 * that is absent. Once built, the binding only holds references, and callers reach the widgets
 * through its public fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;

/**
 * The type Five digits search binding.
 */
public final class FiveDigitsSearchBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView fiveDigitsBackImageView;
    public final CardView fiveDigitsCardView;
    public final TextView fiveDigitsResultsTitleTextView;
    public final RecyclerView fiveDigitsSearchRecyclerView;
    public final SearchView fiveDigitsSearchSearchView;
    public final TextView fiveDigitsTitleTextView;

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    private FiveDigitsSearchBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, AppCompatImageView fiveDigitsBackImageView, CardView fiveDigitsCardView, TextView fiveDigitsResultsTitleTextView, RecyclerView fiveDigitsSearchRecyclerView, SearchView fiveDigitsSearchSearchView, TextView fiveDigitsTitleTextView) {
        super();
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.fiveDigitsBackImageView = fiveDigitsBackImageView;
        this.fiveDigitsCardView = fiveDigitsCardView;
        this.fiveDigitsResultsTitleTextView = fiveDigitsResultsTitleTextView;
        this.fiveDigitsSearchRecyclerView = fiveDigitsSearchRecyclerView;
        this.fiveDigitsSearchSearchView = fiveDigitsSearchSearchView;
        this.fiveDigitsTitleTextView = fiveDigitsTitleTextView;
    }

    /**
     * view is null until a failure path assigns rootView. id tracks the child being checked, so
     * the error names it.
     */
    public static FiveDigitsSearchBinding bind(View rootView) {
        View view = null;
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        // Labeled blocks route each failed check to one landing that sets view and breaks to
        // missing. The first four children each have their own label, and the last three share
        // missingOther.
        missing: {
            missingOther: {
                missingFourth: {
                    missingThird: {
                        missingSecond: {
                            missingFirst: {
                                if (appBarLayout == null) {
                                    break missingFirst;
                                }
                                id = R.id.fiveDigitsBackImageView;
                                AppCompatImageView fiveDigitsBackImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                                if (fiveDigitsBackImageView == null) {
                                    break missingSecond;
                                }
                                id = R.id.fiveDigitsCardView;
                                CardView fiveDigitsCardView = (CardView)ViewBindings.findChildViewById(rootView, id);
                                if (fiveDigitsCardView == null) {
                                    break missingThird;
                                }
                                id = R.id.fiveDigitsResultsTitleTextView;
                                TextView fiveDigitsResultsTitleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (fiveDigitsResultsTitleTextView == null) {
                                    break missingFourth;
                                }
                                id = R.id.fiveDigitsSearchRecyclerView;
                                RecyclerView fiveDigitsSearchRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                if (fiveDigitsSearchRecyclerView == null) {
                                    // The fifth, sixth and seventh checks all break to
                                    // missingOther, which leaves id unchanged, so id still names
                                    // the child just looked up. For example, a missing SearchView
                                    // gives a message ending id/fiveDigitsSearchSearchView.
                                    break missingOther;
                                }
                                id = R.id.fiveDigitsSearchSearchView;
                                SearchView fiveDigitsSearchSearchView = (SearchView)ViewBindings.findChildViewById(rootView, id);
                                if (fiveDigitsSearchSearchView == null) {
                                    break missingOther;
                                }
                                id = R.id.fiveDigitsTitleTextView;
                                TextView fiveDigitsTitleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (fiveDigitsTitleTextView == null) {
                                    break missingOther;
                                }
                                // Every child has been found, so only the root cast remains. It
                                // throws ClassCastException if the root is not a
                                // CoordinatorLayout.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout)rootView;
                                return new FiveDigitsSearchBinding(coordinatorLayout, appBarLayout, fiveDigitsBackImageView, fiveDigitsCardView, fiveDigitsResultsTitleTextView, fiveDigitsSearchRecyclerView, fiveDigitsSearchSearchView, fiveDigitsTitleTextView);
                            }
                            // Reached when the app bar is missing; id still holds
                            // R.id.appBarLayout from its lookup.
                            view = rootView;
                            break missing;
                        }
                        view = rootView;
                        // This writes the value id already holds from the second lookup, so the
                        // message still names the back icon.
                        id = R.id.fiveDigitsBackImageView;
                        break missing;
                    }
                    view = rootView;
                    // Likewise, id already equals this value after the third lookup.
                    id = R.id.fiveDigitsCardView;
                    break missing;
                }
                view = rootView;
                // Matches the ID from the fourth lookup.
                id = R.id.fiveDigitsResultsTitleTextView;
                break missing;
            }
            view = rootView;
            break missing;
        }
        // Single exit for all seven failures. getResourceName gives the package:id/name form, for
        // example package:id/fiveDigitsCardView when the card is absent.
        throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(view.getResources().getResourceName(id)).toString());
    }

    public static FiveDigitsSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning parent, so bind receives the layout root.
        // When attachToParent is true, parent must be non-null for addView.
        View view = inflater.inflate(R.layout.fragment_five_digits_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FiveDigitsSearchBinding.bind(view);
    }
}
