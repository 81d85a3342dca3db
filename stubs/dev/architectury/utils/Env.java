// Stand-in for Architectury API's Env (a small working replacement).
package dev.architectury.utils;

public enum Env { CLIENT, SERVER }
