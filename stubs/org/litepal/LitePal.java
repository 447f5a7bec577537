// Stand-in for LitePal (no registry serves it here): a small ORM over android.database.sqlite.
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataSupport;

public class LitePal {
    public static void initialize(Context context) {
        DataSupport.open(context);
    }
}
