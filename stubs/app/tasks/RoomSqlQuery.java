// Stand-in for Room's RoomSQLiteQuery under another name.
package app.tasks;

public class RoomSqlQuery extends RowBinding {
    private RoomSqlQuery(int argCount, String sql) {
        super(argCount, sql);
    }

    public static RoomSqlQuery acquire(int argCount, String sql) {
        return new RoomSqlQuery(argCount, sql);
    }
}
