/*
 * Empty subclass of ExtensionBase that adds no members.
 */
package unnamed;

public class DateUtilExt extends ExtensionBase {
    
}
