/*
 * Dispatches on the first argument: "wish" prints a wish, "do" prints a random dare, and anything
 * else prints usage to stderr.
 */
package com.galdero.doordrinkdrinkinggame;

public class Main {

    public static void main(String[] args) {
        String command = args.length > 0 ? args[0] : "";

        if (command.equals("wish")) {
            System.out.println(ListStuff.getWish());
        } else if (command.equals("do")) {
            String[] dares = ListStuff.getDoArray();
            // Math.random() is below 1, so the index stays within 0 to length minus 1.
            System.out.println(dares[(int) (Math.random() * dares.length)]);
        } else {
            System.err.println("usage: Main wish|do");
        }
    }
}
