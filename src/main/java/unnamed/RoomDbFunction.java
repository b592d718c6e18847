/*
 * Adapts two static RoomDatabase helpers to the Function interface. Type 0 calls o00OOO00 and any
 * other type calls oo00OoOOoo0. Each receives the stored database and the argument cast to
 * SupportSQLiteDatabase.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomDbFunction implements Function {
    public final int type;
    public final RoomDatabase database;

    public RoomDbFunction(RoomDatabase roomDatabase, int i) {
        this.type = i;
        this.database = roomDatabase;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply( Object obj) {
        switch (this.type) {
            case 0:
                return RoomDatabase.o00OOO00(this.database,  (SupportSQLiteDatabase) obj);
            default:
                return RoomDatabase.oo00OoOOoo0(this.database,  (SupportSQLiteDatabase) obj);
        }
    }
}
