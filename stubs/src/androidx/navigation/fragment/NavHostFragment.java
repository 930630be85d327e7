// Stand-in for androidx.navigation:navigation-fragment's NavHostFragment (not on the build's class path): only its type is checked.
package androidx.navigation.fragment;

public class NavHostFragment extends androidx.fragment.app.Fragment {
}
