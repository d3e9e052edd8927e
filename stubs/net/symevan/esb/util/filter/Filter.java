package net.symevan.esb.util.filter;

/** Stand-in for the platform's filter type: what an index is given to choose its entries. */
public interface Filter {
}
