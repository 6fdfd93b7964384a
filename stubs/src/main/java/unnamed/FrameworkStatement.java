// Stand-in for androidx.sqlite's FrameworkSQLiteProgram (renamed): binds hand on to the platform SQLiteProgram.
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class FrameworkStatement {
    public final SQLiteProgram program;

    public FrameworkStatement(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }
}
