/*
 * How one permission group is requested; FragmentRequestHost implements it with a headless
 * fragment per group.
 */
package fragment;

import java.util.List;

import permission.Permission;
import request.RequestCallback;

/**
 * Runs one group of a permission request and tells the callback when the answer is back.
 */
public interface FragmentHost {
    void launch(List<Permission> group, RequestCallback callback);
}
