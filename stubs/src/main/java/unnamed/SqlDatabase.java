// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase (renamed): hands on to the platform SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlDatabase {
    public static final String[] CONFLICT_CLAUSES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    public final SQLiteDatabase delegate;

    public SqlDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execSQL(String sql) {
        this.delegate.execSQL(sql);
    }

    public SqlStatement compileStatement(String sql) {
        return new SqlStatement(this.delegate.compileStatement(sql));
    }
}
