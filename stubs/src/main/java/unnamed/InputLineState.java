// Stand-in for material3's TextFieldLabelPosition.Attached (renamed): the label sits above the field.
package unnamed;

public final class InputLineState {
}
