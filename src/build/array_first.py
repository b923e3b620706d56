#!/usr/bin/env python3
"""Gives the resource type 'array' the type id 0x01 that the code reads (0x7f010000).

aapt 1 always puts 'attr' first, so this swaps the ids of 'attr' and 'array' after it has run:
in resources.arsc (type names, type chunks and every reference), in each compiled XML file of
the packaged resources, and in the R classes. Usage: array_first.py RESOURCES_AP R_SOURCE_DIR
"""
import os
import re
import struct
import sys
import zipfile

REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute and their dynamic forms


def chunks(data, start, end):
    while start < end:
        kind, header, size = struct.unpack_from('<HHI', data, start)
        yield start, kind, header, size
        start += size


def pool_strings(data, at):
    count, _, flags, strings_start = struct.unpack_from('<IIII', data, at + 8)
    header = struct.unpack_from('<H', data, at + 2)[0]
    out = []
    for i in range(count):
        pos = at + strings_start + struct.unpack_from('<I', data, at + header + 4 * i)[0]
        if flags & 0x100:  # UTF-8: char length, byte length, bytes
            pos += 2 if data[pos] & 0x80 else 1
            n = data[pos]
            if n & 0x80:
                n = ((n & 0x7f) << 8) | data[pos + 1]
                pos += 1
            out.append(data[pos + 1:pos + 1 + n].decode('utf-8'))
        else:
            n = struct.unpack_from('<H', data, pos)[0]
            out.append(data[pos + 2:pos + 2 + 2 * n].decode('utf-16-le'))
    return out


class Swap:
    def __init__(self, a, b):
        self.map = {a: b, b: a}

    def ident(self, value):
        if value >> 24 == 0x7f and (value >> 16) & 0xff in self.map:
            return (value & 0xff00ffff) | (self.map[(value >> 16) & 0xff] << 16)
        return value

    def word(self, data, at):
        struct.pack_into('<I', data, at, self.ident(struct.unpack_from('<I', data, at)[0]))

    def value(self, data, at):  # a Res_value: size, res0, dataType, data
        if data[at + 3] in REFERENCE_TYPES:
            self.word(data, at + 4)

    def table(self, data):
        for pkg, kind, _, size in chunks(data, 12, len(data)):
            if kind != 0x0200:
                continue
            header = struct.unpack_from('<H', data, pkg + 2)[0]
            type_strings = pkg + struct.unpack_from('<I', data, pkg + 268)[0]
            offsets = type_strings + struct.unpack_from('<H', data, type_strings + 2)[0]
            (a, b), = [(x, y) for x, y in self.map.items() if x < y]
            first, second = offsets + 4 * (a - 1), offsets + 4 * (b - 1)
            data[first:first + 4], data[second:second + 4] = data[second:second + 4], data[first:first + 4]
            for at, sub, sub_header, _ in chunks(data, pkg + header, pkg + size):
                if sub in (0x0201, 0x0202):
                    data[at + 8] = self.map.get(data[at + 8], data[at + 8])
                if sub != 0x0201:
                    continue
                count, entries = struct.unpack_from('<II', data, at + 12)
                for i in range(count):
                    offset = struct.unpack_from('<I', data, at + sub_header + 4 * i)[0]
                    if offset == 0xffffffff:
                        continue
                    entry = at + entries + offset
                    entry_size, flags = struct.unpack_from('<HH', data, entry)
                    if not flags & 1:
                        self.value(data, entry + entry_size)
                        continue
                    self.word(data, entry + 8)
                    for m in range(struct.unpack_from('<I', data, entry + 12)[0]):
                        item = entry + entry_size + 12 * m
                        self.word(data, item)
                        self.value(data, item + 4)

    def xml(self, data):
        for at, kind, header, size in chunks(data, 8, len(data)):
            if kind == 0x0180:
                for pos in range(at + header, at + size, 4):
                    self.word(data, pos)
            elif kind == 0x0102:
                start, attr_size, count = struct.unpack_from('<HHH', data, at + header + 8)
                for i in range(count):
                    self.value(data, at + header + start + attr_size * i + 12)
            elif kind == 0x0104:
                self.value(data, at + header + 4)


def main(apk, r_dir):
    with zipfile.ZipFile(apk) as zin:
        items = [(info, bytearray(zin.read(info))) for info in zin.infolist()]
    table = next(data for info, data in items if info.filename == 'resources.arsc')
    pkg = next(at for at, kind, _, _ in chunks(table, 12, len(table)) if kind == 0x0200)
    names = pool_strings(table, pkg + struct.unpack_from('<I', table, pkg + 268)[0])
    attr, array = names.index('attr') + 1, names.index('array') + 1
    if array == 1:
        return
    swap = Swap(attr, array)
    for info, data in items:
        if info.filename == 'resources.arsc':
            swap.table(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            swap.xml(data)
    with zipfile.ZipFile(apk + '.tmp', 'w') as zout:
        for info, data in items:
            zout.writestr(info, bytes(data))
    os.replace(apk + '.tmp', apk)

    def hex_id(match):
        return '0x%08x' % swap.ident(int(match.group(0), 16))
    for folder, _, files in os.walk(r_dir):
        for name in files:
            if name == 'R.java':
                path = os.path.join(folder, name)
                with open(path) as f:
                    text = f.read()
                with open(path, 'w') as f:
                    f.write(re.sub(r'0x7f[0-9a-f]{6}', hex_id, text))


if __name__ == '__main__':
    main(*sys.argv[1:])
