// Stand-in for LitePal's model base class (see org/litepal/LitePal.java in stubs/).
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        return LitePal.save(this);
    }
}
