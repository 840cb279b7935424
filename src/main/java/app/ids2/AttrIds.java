/*
 * Holds consecutive fixed integer values as public static fields. They are not final, so they are
 * not compile-time constants: they cannot serve as switch case labels, and any code can reassign
 * them at run time.
 */
package app.ids2;

public abstract class AttrIds {
    public static int attrA = 0x7f0404c7;
    public static int attrB = 0x7f0404c8;
    public static int attrC = 0x7f0404c9;
    public static int attrD = 0x7f0404ca;
    public static int attrE = 0x7f0404cb;
    public static int attrF = 0x7f0404cc;
    public static int attrG = 0x7f0404cd;
    public static int attrH = 0x7f0404ce;
    public static int attrI = 0x7f0404cf;
    public static int attrJ = 0x7f0404d0;
    public static int attrK = 0x7f0404d1;
    public static int attrL = 0x7f0404d2;
    public static int attrM = 0x7f0404d3;
    public static int attrN = 0x7f0404d4;
    public static int attrO = 0x7f0404d5;
    public static int attrP = 0x7f0404d6;
    public static int attrQ = 0x7f0404d7;
    public static int attrR = 0x7f0404d8;
    public static int attrS = 0x7f0404d9;
    public static int attrT = 0x7f0404da;
    public static int attrU = 0x7f0404db;
    public static int attrV = 0x7f0404dc;
    public static int attrW = 0x7f0404dd;
    public static int attrX = 0x7f0404de;
    public static int attrY = 0x7f0404df;
}
