// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime), not the real library:
// that artifact is not served here. Only the members the project overrides or calls.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/** Maps layout tags and BR ids of one module; mappers of other modules are its dependencies. */
public abstract class DataBinderMapper {

    /** The layout id for a root tag such as "layout/name_0", or 0 when the tag is unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when the id is unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
