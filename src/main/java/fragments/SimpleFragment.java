package fragments;

import androidx.fragment.app.Fragment;

/**
 * A fragment without injection or base screen set-up, for child screens that only show what their
 * arguments hold and report to their parent fragment.
 */
public class SimpleFragment extends Fragment {
}
