/*
 * Two constants, M1 and M2; the ModeSwitchMap classes give them the case numbers 1 and 2.
 */
package device.protocol;

public enum Mode {
    M1,
    M2
}
