// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding-adapters), not
// the real library: that artifact is not served here.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/** The mapper of the base adapters module: it has no layouts and only the BR id 0, "_all". */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
