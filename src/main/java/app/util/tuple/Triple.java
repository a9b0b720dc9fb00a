/*
 * Holder of three values of independent types with final references; any of them may be null.
 */
package app.util.tuple;

public class Triple<T, U, V> {
  public final T first;
  public final U second;
  public final V third;

  public Triple(T first, U second, V third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
