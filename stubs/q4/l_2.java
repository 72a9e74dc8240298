package q4;

/**
 * Stand-in for GPUImage's rotation (shrunk name).
 */
public enum l_2 {
    NORMAL
}
