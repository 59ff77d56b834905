/*
 * Four plain constants with no attached values.
 */
package co.galnotor.shark.domain.enums;

public enum VisualDataType {
	IMAGE_SET,
	STORE,
	PROOF,
	PROOF_VIDEO
}
