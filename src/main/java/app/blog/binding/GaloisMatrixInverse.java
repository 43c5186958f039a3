/*
 * Over a field from GaloisField, builds a matrix whose row i is the polynomial x^(2i) reduced
 * modulo the given modulus, then inverts it by Gauss-Jordan elimination into
 * inverseSquaringMatrix. The first constructor does all of this work eagerly, storing rows as
 * GaloisPolynomial coefficient vectors indexed by power. The fields are typed Object and cast on
 * each use. The second constructor only stores four views in the same fields and computes nothing.
 */
package app.blog.binding;

import androidx.recyclerview.widget.RecyclerView;

import binding.LoadingNoDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import galois.GaloisField;
import galois.GaloisPolynomial;

public final class GaloisMatrixInverse {
    public Object field;
    public Object squaringMatrix;
    public Object inverseSquaringMatrix;
    public Object modulus;

    public GaloisMatrixInverse(GaloisField galoisField, GaloisPolynomial modulusPolynomial) {
        this.field = galoisField;
        this.modulus = modulusPolynomial;
        // The modulus degree n sets both the row count and the matrix width.
        int size = modulusPolynomial.getDegree();
        this.squaringMatrix = new GaloisPolynomial[size];
        int i = 0;
        int half;
        // x^(2i) with 2i below the degree needs no reduction
        while (true) {
            // half is n >> 1. For n = 5 it is 2, so rows 0 and 1 (x^0 and x^2) are built directly.
            half = size >> 1;
            if (i >= half) {
                break;
            }
            int exponent = i << 1;
            int[] monomial = new int[exponent + 1];
            monomial[exponent] = 1;
            ((GaloisPolynomial[]) this.squaringMatrix)[i] = new GaloisPolynomial((GaloisField) this.field, monomial);
            i += 1;
        }
        // the remaining rows are x^(2i) reduced modulo the modulus polynomial
        for (i = half; i < size; i++) {
            // For n = 5 this loop covers x^4, x^6 and x^8. x^4 passes through the reduction but
            // exits at once because 4 < 5.
            int exponent = i << 1;
            int[] monomial = new int[exponent + 1];
            monomial[exponent] = 1;
            GaloisPolynomial power = new GaloisPolynomial((GaloisField) this.field, monomial);
            GaloisPolynomial[] rows = (GaloisPolynomial[]) this.squaringMatrix;
            GaloisPolynomial divisor = (GaloisPolynomial) this.modulus;
            int[] powerCoefficients = power.coefficients;
            int[] divisorCoefficients = divisor.coefficients;
            int divisorDegree = GaloisPolynomial.computeDegree(divisorCoefficients);
            // A zero modulus has degree -1 and cannot be a divisor.
            if (divisorDegree == -1) {
                throw new ArithmeticException("Division by zero");
            }
            int length = powerCoefficients.length;
            int[] remainder = new int[length];
            int leadingIndex = GaloisPolynomial.computeDegree(divisorCoefficients);
            int leadingCoefficient = leadingIndex == -1 ? 0 : divisorCoefficients[leadingIndex];
            // The leading coefficient's inverse is computed once, and each step multiplies by it
            // instead of dividing.
            int leadingInverse = power.field.inverse(leadingCoefficient);
            System.arraycopy(powerCoefficients, 0, remainder, 0, length);
            // Long division: the loop ends only once the remainder's degree falls below the
            // divisor's, so each step must clear the remainder's leading term.
            while (divisorDegree <= GaloisPolynomial.computeDegree(remainder)) {
                GaloisField powerField = power.field;
                int remainderDegree = GaloisPolynomial.computeDegree(remainder);
                int factor = powerField.multiply(remainderDegree == -1 ? 0 : remainder[remainderDegree], leadingInverse);
                // Example: remainder degree 8 and divisor degree 5 give shift 3, so shifted has
                // length 9 with the divisor's coefficients at indices 3 to 8.
                int shift = GaloisPolynomial.computeDegree(remainder) - divisorDegree;
                int shiftedDegree = GaloisPolynomial.computeDegree(divisorCoefficients);
                int[] shifted;
                if (shiftedDegree == -1) {
                    shifted = new int[1];
                } else {
                    shifted = new int[shiftedDegree + shift + 1];
                    System.arraycopy(divisorCoefficients, 0, shifted, shift, shiftedDegree + 1);
                }
                remainder = power.add(power.multiplyArrayWithElement(shifted, factor), remainder);
            }
            rows[i] = new GaloisPolynomial(power.field, remainder);
        }
        int dimension = ((GaloisPolynomial) this.modulus).getDegree();
        GaloisPolynomial[] matrix = new GaloisPolynomial[dimension];
        int last = dimension - 1;
        for (int row = last; row >= 0; row--) {
            matrix[row] = new GaloisPolynomial(((GaloisPolynomial[]) this.squaringMatrix)[row]);
        }
        this.inverseSquaringMatrix = new GaloisPolynomial[dimension];
        for (; last >= 0; last--) {
            ((GaloisPolynomial[]) this.inverseSquaringMatrix)[last] = new GaloisPolynomial((GaloisField) this.field, last);
        }
        // Gauss-Jordan elimination turns the identity rows into the inverse of the squaring matrix
        for (int column = 0; column < dimension; column++) {
            // On a zero pivot, the first lower row with a non-zero entry in this column is swapped
            // in. The swap is mirrored in the inverse rows so both matrices stay paired.
            if (matrix[column].getCoefficient(column) == 0) {
                boolean found = false;
                for (int row = column + 1; row < dimension; row++) {
                    if (matrix[row].getCoefficient(column) != 0) {
                        GaloisPolynomial swap = matrix[column];
                        matrix[column] = matrix[row];
                        matrix[row] = swap;
                        GaloisPolynomial[] inverse = (GaloisPolynomial[]) this.inverseSquaringMatrix;
                        GaloisPolynomial inverseSwap = inverse[column];
                        inverse[column] = inverse[row];
                        inverse[row] = inverseSwap;
                        // Setting row to dimension ends the search after the first swap.
                        row = dimension;
                        found = true;
                    }
                }
                if (!found) {
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // Scaling by the pivot's inverse makes the diagonal entry 1 in both matrices.
            int pivot = matrix[column].getCoefficient(column);
            int pivotInverse = ((GaloisField) this.field).inverse(pivot);
            matrix[column].multiplyThisWithElement(pivotInverse);
            ((GaloisPolynomial[]) this.inverseSquaringMatrix)[column].multiplyThisWithElement(pivotInverse);
            // Each other row with a non-zero entry in this column is combined with the pivot row
            // scaled by that entry. The same combination is applied to the matching inverse row.
            for (int row = 0; row < dimension; row++) {
                if (row != column) {
                    int coefficient = matrix[row].getCoefficient(column);
                    if (coefficient != 0) {
                        GaloisPolynomial scaledPivotRow = matrix[column].multiplyWithElement(coefficient);
                        GaloisPolynomial scaledInverseRow = ((GaloisPolynomial[]) this.inverseSquaringMatrix)[column].multiplyWithElement(coefficient);
                        GaloisPolynomial target = matrix[row];
                        target.coefficients = target.add(target.coefficients, scaledPivotRow.coefficients);
                        target.updateDegree();
                        GaloisPolynomial inverseTarget = ((GaloisPolynomial[]) this.inverseSquaringMatrix)[row];
                        inverseTarget.coefficients = inverseTarget.add(inverseTarget.coefficients, scaledInverseRow.coefficients);
                        inverseTarget.updateDegree();
                    }
                }
            }
        }
    }

    public GaloisMatrixInverse(SmartRefreshLayout root, LoadingNoDataBinding emptyBinding, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.field = root;
        this.squaringMatrix = emptyBinding;
        this.inverseSquaringMatrix = recyclerView;
        this.modulus = refreshLayout;
    }
}
