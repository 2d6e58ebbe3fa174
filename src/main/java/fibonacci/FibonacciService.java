/*
 * Returns the n-th Fibonacci number, starting from F(0) = 0; an n of zero or less gives 0.
 */
package fibonacci;

public class FibonacciService {

    public long calculateFibonacci(int in0) {
        long a = 0, b = 1;
        for (int i = 0; i < in0; i++) {
            long next = a + b;
            a = b;
            b = next;
        }
        return a;
    }
}
