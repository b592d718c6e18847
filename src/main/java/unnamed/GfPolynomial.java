/*
 * Represents a polynomial over a GenericGF field, with coefficients stored highest degree first,
 * and supplies evaluation, scaling, shifting, addition and multiplication. The constructor strips
 * leading zeros, so coefficients[0] is nonzero except in the one-element zero polynomial; isZero,
 * getDegree and toString rely on this. Addition is coefficient-wise XOR, so it also serves as
 * subtraction, and every product goes through field.multiply. Results are new instances, except
 * that scale by 1 and add with a zero operand return an existing one, and multiplying by zero
 * returns field.zero.
 */
package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GfPolynomial {

    // 定义与之关联的伽罗瓦域
    public final GenericGF field;

    // 系数数组，高阶 -> 低阶
    public final int[] coefficients;


    public GfPolynomial(GenericGF field, int[] input) {
        // An empty array has no degree, so it is rejected before any field is set.
        if (input.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int len = input.length;
        // Only arrays longer than one with a zero lead are trimmed; a lone {0} is already the zero
        // polynomial.
        if (len > 1 && input[0] == 0) {
            // 跳过所有前导零系数
            int firstNonZero = 1;
            while (firstNonZero < len && input[firstNonZero] == 0) {
                firstNonZero++;
            }
            // An all-zero input such as {0,0,0} collapses to {0}, which has length 1 and degree 0.
            if (firstNonZero == len) {
                this.coefficients = new int[] {0};
            } else {
                // Example: {0,0,3,5} gives firstNonZero 2 and coefficients {3,5}.
                this.coefficients = new int[len - firstNonZero];
                System.arraycopy(input,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            // The caller's array is kept without a copy, so later writes to it change this
            // polynomial.
            this.coefficients = input;
        }
    }


    /**
     * Valid because leading zeros were stripped; the zero polynomial reports degree 0.
     */
    public int getDegree() {
        return coefficients.length - 1;
    }


    // Returns true iff this polynomial is the monomial "0"
    public boolean isZero() {
        // Checking only the first slot works because a nonzero polynomial never keeps a zero lead
        // after construction.
        return coefficients[0] == 0;
    }


    // 返回指定阶数的方程系数。如，对于 $3x^2 + 5x + 7$，
    // getCoefficient(1) 返回 5
    public int getCoefficient(int degree) {
        // Indexes from the end because the array runs from the highest degree down; a degree above
        // getDegree or below 0 goes out of bounds.
        return coefficients[coefficients.length - 1 - degree];
    }


    public int evaluateAt(int a) {
        if (a == 0) {
            // At x=0 every term but the constant vanishes.
            return getCoefficient(0);
        }
        if (a == 1) {
            // 采用异或法，将所有系数累加起来。
            int result = 0;
            for (int coefficient : coefficients) {

                // Field addition is XOR, and at x=1 each term equals its own coefficient.
                result ^= coefficient;
            }
            return result;
        }
        // Horner's rule from the highest coefficient: for {3,5,7} the result is a*(a*3 ^ 5) ^ 7,
        // with each product taken by field.multiply.
        int result = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {

            result = field.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }


    public GfPolynomial scale(int scalar) {
        if (scalar == 0) {
            // Multiplying by zero gives the zero polynomial whatever this one is.
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }

        int size = coefficients.length;
        // Each coefficient is multiplied in the field, and the constructor trims any zero lead in
        // the result.
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GfPolynomial(field, product);
    }


    public GfPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int size = coefficients.length;
        // The extra trailing slots stay 0, which shifts every term up by degree: {3,5} with degree
        // 2 and coefficient c becomes {3c,5c,0,0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GfPolynomial(field, product);
    }


    public GfPolynomial add(GfPolynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand leaves the other one unchanged, so that one is returned directly.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
            /* 对“低阶”系数进行累加。*/
        int[] sumDiff = new int[largerCoefficients.length];
        // The arrays are aligned at their low-degree ends, so the first lengthDiff entries of the
        // longer one have no partner and are copied as they are.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            /* 直接将高阶系数复制粘贴下去。*/
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {

            // Example: lengths 4 and 2 give lengthDiff 2, so slots 2 and 3 are XORed with
            // smaller[0] and smaller[1]. Equal terms cancel, and the constructor strips any zero
            // lead this leaves.
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        return new GfPolynomial(field, sumDiff);
    }


    public GfPolynomial multiply(GfPolynomial other) {
            if (!field.equals(other.field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
            if (isZero() || other.isZero()) {
                return field.zero;
            }
            int[] aCoefficients = this.coefficients; // 系数数组的引用。
            int aLength = aCoefficients.length;
            int[] bCoefficients = other.coefficients;
            int bLength = bCoefficients.length;
            int[] product = new int[aLength + bLength - 1];// 积多项式的阶数将是两个多项式阶数之和
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                        // Schoolbook product: term i of this times term j of other lands at slot
                        // i+j, and all contributions to one slot are summed by XOR.
                        product[i + j] ^= field.multiply(aCoeff, bCoefficients[j]);
                    }
            }
        return new GfPolynomial(field, product);
        }


    @Override
    public String toString() {

        // 构建一个字符串来表示这个方程。
        StringBuilder result = new StringBuilder(8 * getDegree());
        // Walks from the highest degree down and skips zero terms, so the zero polynomial prints
        // as an empty string.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is left out before an x but is written for the constant term.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // The coefficient is printed as a power of a, taken from field.logTable: power
                    // 0 prints 1, power 1 prints a, and any other power n prints a^n.
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                // The constant term gets no x; degree 1 prints x and higher degrees print x^n.
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

}
