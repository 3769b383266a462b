// Stand-in for the constraint solver's SolverVariable with goalStrengthVector public (as strengths), as the shrinker left it.
package solver;

public class SolverVariable {
    public float[] strengths = new float[9];
}
