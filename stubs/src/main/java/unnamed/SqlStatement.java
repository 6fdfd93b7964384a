// Stand-in for androidx.sqlite's FrameworkSQLiteStatement (renamed): hands on to the platform SQLiteStatement.
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqlStatement extends FrameworkStatement {
    public final SQLiteStatement delegate;

    public SqlStatement(SQLiteStatement delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
