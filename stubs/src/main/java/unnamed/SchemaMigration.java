// Stand-in for androidx.room's Migration / AutoMigrationSpec (renamed): a step run on the open database.
package unnamed;

public interface SchemaMigration {
    void migrateWorkSpec(SqlDatabase database);
}
