/*
 * Three plain modes, select, edit and share, with no string mapping.
 */
package co.galnotor.shark.domain.enums;

public enum ReferenceImageSetSelectionMode {
	SELECT, EDIT, SHARE;

}
