// Stand-in for Room's obfuscated AutoMigrationSpec.
package d4;

public interface a_2 {
}
